/*
 * Wraps a MarketGridLayout as a list row and passes each bound PostValue to it, together with the
 * PostOrigin fixed at construction.
 */
package de.jalvarel.app.ui.common.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.ui.post.PostOrigin
import de.jalvarel.app.ui.post.market.MarketGridLayout

class MarketPostViewHolder(
    private val view: MarketGridLayout,
    private val postOrigin: PostOrigin
) : RecyclerView.ViewHolder(view) {

    fun bind(postValue: PostValue) =
        view.display(postValue, postOrigin)
}
