/*
 * Builds the post-detail screen's view model for the Android ViewModelProvider by handing a fixed
 * set of collaborators, three coroutine dispatchers and a screen density to PostDetailViewModel.
 * Every dependency is fixed when the factory is constructed, so each create call yields a fresh
 * view model wired to those same shared instances.
 */
package de.jalvarel.app.ui.post.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.PostInteractor
import de.jalvarel.app.business.ReplyInteractor
import de.jalvarel.app.business.adserver.AdServerUseCase
import de.jalvarel.app.business.adserver.GoogleAdsCache
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase
import de.jalvarel.app.business.post.GetPostCategoryUseCase
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds every dependency the post-detail view model needs, including separate IO, default and main
 * dispatchers and the display density as a plain Float.
 */
class PostDetailViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    private val interactor: PostInteractor,
    private val adServerUseCase: AdServerUseCase,
    private val replyInteractor: ReplyInteractor,
    private val recommendUseCase: RecommendEmbeddedPlaceUseCase,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val coroutineIODispatcher: CoroutineDispatcher,
    private val coroutineDefaultDispatcher: CoroutineDispatcher,
    private val coroutineMainDispatcher: CoroutineDispatcher,
    private val getPostCategoryUseCase: GetPostCategoryUseCase,
    private val googleAdsCache: GoogleAdsCache,
    private val postUpdateUseCase: PostUpdateNotifyUseCase,
    private val remoteConfig: RemoteConfig,
    private val displayMetricsDensity: Float
) : ViewModelProvider.NewInstanceFactory() {

/**
 * Returns a PostDetailViewModel for any requested modelClass through an unchecked cast, so the
 * factory suits only that one class. Arguments go in by position and in a different order from
 * this constructor (replyInteractor before adServerUseCase, default dispatcher before IO). The
 * three dispatchers share one type, so swapping any two would still compile.
 */
@Suppress("UNCHECKED_CAST")
override fun <T : ViewModel> create(modelClass: Class<T>) =
    PostDetailViewModel(
        errorsProcessor,
        firebase,
        snowplowEventsReporter,
        interactor,
        replyInteractor,
        adServerUseCase,
        recommendUseCase,
        getPostCategoryUseCase,
        postUpdateStreamUseCase,
        googleAdsCache,
        coroutineDefaultDispatcher,
        coroutineIODispatcher,
        coroutineMainDispatcher,
        postUpdateUseCase,
        remoteConfig,
        displayMetricsDensity
    ) as T
}
