/*
 * Wraps a BusinessPostsAggregator as the RecyclerView item view and forwards each bound
 * AggregatedPostsData straight to it through setData.
 */
package de.jalvarel.app.ui.marketplace

import androidx.recyclerview.widget.RecyclerView
import de.jalvarel.app.ui.homefeed.aggregated.AggregatedPostsData
import de.jalvarel.app.ui.homefeed.aggregated.BusinessPostsAggregator

class AggregatedBusinessPostViewHolder(
    private val aggregatorView: BusinessPostsAggregator
) : RecyclerView.ViewHolder(aggregatorView) {

    fun bind(postData: AggregatedPostsData) {
        aggregatorView.setData(postData)
    }
}
