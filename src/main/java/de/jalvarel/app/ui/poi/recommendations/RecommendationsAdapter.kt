/*
 * Lists EmbeddedPlace items as recommendation cards, each a new EmbeddedPlaceRecommendationView.
 * Items go through an AsyncListDiffer built from DiffCallback, and every holder passes the tapped
 * place and its boolean to the listener given here. viewType is not consulted, so all rows share
 * one layout.
 */
package de.jalvarel.app.ui.poi.recommendations

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.embedded.EmbeddedPlaceRecommendationView

class RecommendationsAdapter(
    private val recommendationClickListener: (EmbeddedPlace, Boolean) -> Unit
) : BaseDiffAdapter<EmbeddedPlace, BaseDiffAdapter.ViewHolder<in EmbeddedPlace>>(DiffCallback()) {

    override fun createAsyncDiffer(callback: DiffUtil.ItemCallback<EmbeddedPlace>) =
        AsyncListDiffer(this, callback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDiffAdapter.ViewHolder<EmbeddedPlace> {
        val context = parent.context
        val view = EmbeddedPlaceRecommendationView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Replaces the plain LayoutParams set above with ones that hold margins; margin_16 is
            // read in pixels, truncated to an Int and applied on all four sides.
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val margin = this.context.resources.getDimension(R.dimen.margin_16).toInt()
            params.setMargins(margin, margin, margin, margin)
            layoutParams = params
        }
        return EmbeddedPlaceRecommendationViewHolder(view, recommendationClickListener)
    }

    class DiffCallback : DiffUtil.ItemCallback<EmbeddedPlace>() {
        /**
         * Both checks use equals, so an item that is not equal to its old version counts as a
         * different item, never a changed one.
         */
        override fun areItemsTheSame(oldItem: EmbeddedPlace, newItem: EmbeddedPlace) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: EmbeddedPlace, newItem: EmbeddedPlace) =
            oldItem == newItem
    }

}
