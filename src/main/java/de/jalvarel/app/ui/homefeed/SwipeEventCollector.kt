/*
 * Passes each horizontal scroll direction emitted by a flow on to the view model's market
 * aggregator scroll tracking.
 */
package de.jalvarel.app.ui.homefeed

import kotlinx.coroutines.flow.FlowCollector

internal class SwipeEventCollector(
    private val viewModel: HomeFeedViewModel,
) : FlowCollector<HorizontalScrollDirection> {
    override suspend fun emit(value: HorizontalScrollDirection) {
        viewModel.trackMarketAggregatorHorizontalScroll(value)
    }
}
