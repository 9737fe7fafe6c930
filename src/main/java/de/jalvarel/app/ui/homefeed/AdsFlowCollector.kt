/*
 * Merges each emitted batch of ads into the view model's ads LiveData and then republishes a copy
 * of the feed after addAdvertisement has modified it, with both LiveData writes done on the view
 * model's main dispatcher.
 */
package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.adserver.AdValue
import de.jalvarel.app.business.adserver.addWithoutDuplicates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AdsFlowCollector(
    private val viewModel: HomeFeedViewModel,
) : FlowCollector<List<AdValue>> {
    override suspend fun emit(value: List<AdValue>) {
        // The current ads are read before the dispatcher switch, and a null value starts from an
        // empty list.
        val currentAds = viewModel.adsLiveData.value?.toMutableList() ?: mutableListOf()
        withContext(viewModel.mainDispatcher) {
            viewModel.adsLiveData.value = currentAds.addWithoutDuplicates(value)
            val currentPosts = viewModel.feedLiveData.value
            currentPosts?.let {
                viewModel.feedLiveData.value = it.toMutableList().apply {
                    viewModel.addAdvertisement(this)
                }
            }
        }
    }
}
