/*
 * Supplies the marketplace feed's view model through a ViewModelProvider factory that holds every
 * dependency the view model needs. Callers build the factory with use cases, trackers, caches, a
 * dispatcher and the display density. The framework calls create when it needs the view model and
 * gets a new instance wired with those stored values.
 */
package de.jalvarel.app.ui.marketplace

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.PostInteractor
import de.jalvarel.app.business.adserver.AdServerUseCase
import de.jalvarel.app.business.adserver.GoogleAdsCache
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.marketplace.GetMarketplaceFeedUseCase
import de.jalvarel.app.business.place.GetAggregatedBizPostsUseCase
import de.jalvarel.app.business.post.GetPostCategoryUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.tracking.BizPostVisibilityTracker
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Each constructor argument is kept only to be passed unchanged to the view model, and the factory
 * does no other work with them.
 */
class MarketplaceFeedViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    private val getFeedUseCase: GetMarketplaceFeedUseCase,
    private val getAggregatedBizPostsUseCase: GetAggregatedBizPostsUseCase,
    private val adServerUseCase: AdServerUseCase,
    private val getPostCategoryUseCase: GetPostCategoryUseCase,
    private val postUpdateUseCase: PostUpdateStreamUseCase,
    private val remoteConfig: RemoteConfig,
    private val coroutineDefaultDispatcher: CoroutineDispatcher,
    private val googleAdsCache: GoogleAdsCache,
    private val displayMetricsDensity: Float,
    private val bizPostVisibilityTracker: BizPostVisibilityTracker,
    private val postInteractor: PostInteractor
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * create does not inspect modelClass. Whatever class is requested, it builds a
     * MarketplaceFeedViewModel and casts it to T, so the unchecked cast warning is suppressed
     * here. The aggregated business posts use case is passed under the parameter name
     * getBizPostsUseCase.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MarketplaceFeedViewModel(
            firebase = firebase,
            errorsProcessor = errorsProcessor,
            snowplowEventsReporter = snowplowEventsReporter,
            getFeedUseCase = getFeedUseCase,
            getBizPostsUseCase = getAggregatedBizPostsUseCase,
            adServerUseCase = adServerUseCase,
            postUpdateUseCase = postUpdateUseCase,
            getPostCategoryUseCase = getPostCategoryUseCase,
            remoteConfig = remoteConfig,
            coroutineDefaultDispatcher = coroutineDefaultDispatcher,
            googleAdsCache = googleAdsCache,
            displayMetricsDensity = displayMetricsDensity,
            bizPostVisibilityTracker = bizPostVisibilityTracker,
            postInteractor = postInteractor
        ) as T
}
