/*
 * Binds an EmbeddedPlace into its recommendation view and forwards taps to the listener with the
 * place and the boolean the view reports. The view must be an EmbeddedPlaceRecommendationView, or
 * the cast in bind throws.
 */
package de.jalvarel.app.ui.poi.recommendations

import android.view.View

import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.embedded.EmbeddedPlaceRecommendationView

class EmbeddedPlaceRecommendationViewHolder(
    private var view: View,
    private val recommendationClickListener: (EmbeddedPlace, Boolean) -> Unit
) : BaseDiffAdapter.ViewHolder<EmbeddedPlace>(view) {

    override fun bind(item: EmbeddedPlace) {
        (view as EmbeddedPlaceRecommendationView).bind(item) { isRecommendAction ->
            recommendationClickListener(item, isRecommendAction)
        }
    }

}
