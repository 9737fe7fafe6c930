/*
 * Builds the home feed view model for the lifecycle ViewModelProvider, holding every dependency it
 * needs from construction until creation. The factory keeps the services, dispatchers, settings
 * and screen density passed to it and hands those same objects to each new HomeFeedViewModel, so
 * any models it creates share them. Nothing is built until the provider calls create, and the
 * factory keeps no other state between calls.
 */
package de.jalvarel.app.ui.homefeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.HomeFeedInteractor
import de.jalvarel.app.business.LogoutInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.adserver.AdServerUseCase
import de.jalvarel.app.business.adserver.GoogleAdsCache
import de.jalvarel.app.business.aggregate.AggregateFeedUseCase
import de.jalvarel.app.business.common.WebViewAvailability
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.forderer.NotifyFordererModalClosedUsecase
import de.jalvarel.app.business.notifications.NotificationHelper
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.push.PushNotificationUseCase
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.business.sso.MagicTokenGetUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.common.GoogleServicesAvailability
import de.jalvarel.app.ui.homefeed.rateapp.RatingParams
import de.jalvarel.app.ui.tracking.BizPostVisibilityTracker

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The parameter order here differs from the view model's constructor order. For example,
 * errorsProcessor comes first here but second there, and the two dispatchers sit mid-list here but
 * late there. A new dependency must therefore be placed separately in both lists.
 */
class HomeFeedViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val adServerUseCase: AdServerUseCase,
    private val homeFeedInteractor: HomeFeedInteractor,
    private val profileInteractor: ProfileInteractor,
    private val coroutineIODispatcher: CoroutineDispatcher,
    private val coroutineMainDispatcher: CoroutineDispatcher,
    private val logoutInteractor: LogoutInteractor,
    private val pushNotificationUseCase: PushNotificationUseCase,
    private val aggregateFeedUseCase: AggregateFeedUseCase,
    private val settings: SettingsStorage,
    private val ratingParams: RatingParams,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val notificationHelper: NotificationHelper,
    private val magicTokenGetUseCase: MagicTokenGetUseCase,
    private val googleServicesAvailability: GoogleServicesAvailability,
    private val notifyFordererModalClosedUsecase: NotifyFordererModalClosedUsecase,
    private val remoteConfig: RemoteConfig,
    private val schedulers2: RxSchedulers2,
    private val webViewAvailability: WebViewAvailability,
    private val googleAdsCache: GoogleAdsCache,
    private val displayMetricsDensity: Float,
    private val bizPostVisibilityTracker: BizPostVisibilityTracker,
) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and builds a fresh HomeFeedViewModel on every call, passing the held
     * dependencies by position in the constructor's order.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The cast to T cannot be checked at runtime because T is erased, so the warning is
        // suppressed. The result is only correct when the provider asked for HomeFeedViewModel.
        @Suppress("UNCHECKED_CAST")
        return HomeFeedViewModel(
            firebase,
            errorsProcessor,
            adServerUseCase,
            homeFeedInteractor,
            profileInteractor,
            logoutInteractor,
            pushNotificationUseCase,
            aggregateFeedUseCase,
            settings,
            ratingParams,
            postUpdateStreamUseCase,
            notificationHelper,
            magicTokenGetUseCase,
            googleServicesAvailability,
            notifyFordererModalClosedUsecase,
            remoteConfig,
            coroutineIODispatcher,
            coroutineMainDispatcher,
            schedulers2,
            webViewAvailability,
            googleAdsCache,
            displayMetricsDensity,
            bizPostVisibilityTracker
        ) as T
    }
}
