/*
 * Holds the main screen's badge state (notification and message counts plus an onboarding-dot
 * flag) and one-shot UI events. start() wires long-lived streams: notification pushes, post
 * updates and onboarding visibility. syncData() fires independent refreshes of features, variants,
 * counters and user status. Rx subscriptions share one CompositeDisposable released in onCleared,
 * while coroutine work runs in viewModelScope. Results land in _mainViewData, exposed as a
 * StateFlow, or are emitted on _mainEvents, exposed as a SharedFlow, for the UI to collect.
 */
package de.jalvarel.app.ui.main

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.jalvarel.app.api.model.CounterStats
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.braze.BrazeWrapper
import de.jalvarel.app.business.firebase.PushPrimingVariant
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.NavigationEvent
import de.jalvarel.app.business.login.getBlockedUserType
import de.jalvarel.app.business.model.UserStatusValue
import de.jalvarel.app.business.notifications.NotificationBus
import de.jalvarel.app.business.notifications.NotificationHelper
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.profile.MoreScreenOnboardingConfig
import de.jalvarel.app.business.profile.OnboardingSectionVisibility
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.error.ErrorsProcessor

import io.reactivex.disposables.CompositeDisposable

import kotlin.math.max

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * androidSdkInt is a constructor argument, so the permission check in
 * checkPushNotificationPermission depends on it rather than on the running device's Build.VERSION.
 */
class MainViewModel(
    private val profileInteractor: ProfileInteractor,
    internal val settingsStorage: SettingsStorage,
    private val notificationHelper: NotificationHelper,
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val notificationBus: NotificationBus,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val moreScreenOnboardingConfig: MoreScreenOnboardingConfig,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfig: RemoteConfig,
    private val brazeWrapper: BrazeWrapper,
    private val androidSdkInt: Int
) : ViewModel() {
    /**
     * Collects every Rx subscription made here so that onCleared can dispose them together.
     */
    private val disposable = CompositeDisposable()
    /**
     * Starts with both counts at zero and the onboarding flag false until a stream or fetch
     * updates it.
     */
    internal val _mainViewData = MutableStateFlow(MainViewData(0, 0, false))
    val mainViewData: StateFlow<MainViewData> = _mainViewData.asStateFlow()

    /**
     * No replay and no buffer: an event emitted while nothing collects is lost, and emit suspends
     * until current collectors take it.
     */
    internal val _mainEvents = MutableSharedFlow<MainEvent>()
    val mainEvents: SharedFlow<MainEvent> = _mainEvents.asSharedFlow()

    /**
     * Each call adds another set of subscriptions and collectors, so calling it twice would
     * duplicate events and notifications.
     */
    fun start() {
        disposable.add(
            notificationBus.notificationsObservable()
                .doOnNext { notificationHelper.show(it) }
                .flatMapMaybe {
                    // retry(3) resubscribes up to three times, so four attempts in all. A final
                    // error is reported and then swallowed by onErrorComplete, which keeps the
                    // outer notification stream alive.
                    profileInteractor.getCounterStats().retry(RETRIES_COUNT)
                        .doOnError(::processErrorAndReport)
                        .toMaybe()
                        .onErrorComplete()
                }
                .subscribe(
                    ::updateCounterStats,
                    ::processErrorAndReport
                )
        )
        // Only bookmark updates become events; every other PostUpdate is ignored.
        disposable.add(
            postUpdateStreamUseCase.getAllPostUpdateStream()
                .subscribe(
                    { update ->
                        if (update is PostUpdate.Bookmark) {
                            // emit is a suspend function, so the Rx callback hands it to a
                            // coroutine.
                            viewModelScope.launch {
                                _mainEvents.emit(
                                    if (update.isBookmarked) MainEvent.BookmarkAdded(update.isMarketplace)
                                    else MainEvent.BookmarkRemoved
                                )
                            }
                        }
                    },
                    ::processErrorAndReport
                )
        )
        // Any visibility other than SHOW_WITH_DOT clears the flag. update() retries atomically, so
        // this and the counter writes cannot overwrite each other's fields.
        viewModelScope.launch(ioDispatcher) {
            moreScreenOnboardingConfig.onboardingVisibility.collectLatest { visibility ->
                _mainViewData.update {
                    it.copy(
                        showMoreOnboarding = visibility == OnboardingSectionVisibility.SHOW_WITH_DOT
                    )
                }
            }
        }
    }

    /**
     * Update all counters and statuses from the server
     */
    fun syncData() {
        // All four are started without waiting, so they can finish in any order.
        fetchToggleableFeatures()
        fetchAbTestVariants()
        fetchCounterStats()
        checkIfUserStatusChanged()
    }

    fun clearNotificationCount() {
        // The next counter refresh takes the max with zero, so the server's count shows again.
        _mainViewData.update { it.copy(notificationCount = 0) }
    }

    fun onTabClick(index: Int) {
        // Any index outside 0 to 4 throws before anything is reported.
        val event = when (index) {
            0 -> NavigationEvent.HOME
            1 -> NavigationEvent.MARKETPLACE
            2 -> NavigationEvent.INBOX_SECONDARY
            3 -> NavigationEvent.NOTIFICATION_BELL
            4 -> NavigationEvent.HAMBURGER
            else -> throw IllegalArgumentException("Unidentified index")
        }
        firebase.reportNavigation(event)
        // The last tab also tells the onboarding config the menu was opened, which can change the
        // visibility collected in start.
        if (index == 4) {
            viewModelScope.launch {
                moreScreenOnboardingConfig.onMenuSelected()
            }
        }
    }

    /**
     * Fetch the unread messages and notification counts
     */
    private fun fetchCounterStats() {
        // Unlike the notification path, a final failure here ends the subscription and goes
        // straight to processErrorAndReport.
        disposable.add(
            profileInteractor
                .getCounterStats()
                .retry(RETRIES_COUNT)
                .subscribe(
                    ::updateCounterStats,
                    ::processErrorAndReport
                )
        )
    }

    private fun fetchToggleableFeatures() {
        viewModelScope.launch(ioDispatcher) {
            // collect() with no action runs the flow to completion and discards its values.
            profileInteractor.fetchToggleableFeatures().collect()
        }
    }

    private fun fetchAbTestVariants() {
        viewModelScope.launch(ioDispatcher) {
            profileInteractor.fetchAbTestVariants()
        }
    }

    /**
     * Check if the user is still eligible to use the app
     */
    private fun checkIfUserStatusChanged() {
        disposable.add(
            profileInteractor
                .getUserStatus()
                .subscribe(::update, ::processErrorAndReport)
        )
    }

    private fun updateCounterStats(counterStats: CounterStats) {
        // The notification badge never drops below its current value: current 5 with server 3
        // keeps 5 and emits nothing, while current 2 with server 4 gives 4 and emits
        // NotificationCountMismatch. The message count is taken as sent.
        val currentNotificationCount = _mainViewData.value.notificationCount
        val notificationCount = max(currentNotificationCount, counterStats.newNotificationsCount)
        _mainViewData.update {
            it.copy(
                notificationCount = notificationCount,
                messagesCount = counterStats.newMessagesCount
            )
        }
        viewModelScope.launch {
            // Emitted on every refresh with any unread messages, not only when the count changes.
            if (counterStats.newMessagesCount > 0) {
                _mainEvents.emit(MainEvent.NewMessages)
            }
            if (notificationCount != currentNotificationCount) {
                _mainEvents.emit(MainEvent.NotificationCountMismatch)
            }
        }
    }

    private fun update(userStatus: UserStatusValue) {
        viewModelScope.launch {
            // Any blocked-user type other than USER_STATUS_MAIN emits UserStatusNotMain and skips
            // the email check.
            if (userStatus.userStatus.getBlockedUserType() != USER_STATUS_MAIN) {
                _mainEvents.emit(MainEvent.UserStatusNotMain)
            } else if (userStatus.shouldShowEmailVerificationModal(settingsStorage)) {
                val emailVerificationModalValue = userStatus.emailVerificationModalValue
                // The modal event is only emitted when a modal value is present, even if the check
                // says to show it.
                if (emailVerificationModalValue != null) {
                    _mainEvents.emit(MainEvent.UserNotEmailVerified(emailVerificationModalValue))
                }
            }
        }
    }

    private fun processErrorAndReport(t: Throwable) {
        // Every error is passed through the processor, but only those it marks for reporting reach
        // Firebase.
        if (errorsProcessor.getProcessedError(t).report) {
            firebase.report(t)
        }
    }

    override fun onCleared() {
        // Disposes every Rx subscription before the scope is cancelled by the base class.
        disposable.clear()
        super.onCleared()
    }

    fun reportClick(clickEvent: ClickEvent) {
        firebase.reportClick(clickEvent)
    }

    fun reportNotificationPermissionAskedFor(granted: Boolean) {
        if (granted) {
            // A denied permission sends no event.
            firebase.reportEvent("user_granted_push_permission")
        }
    }

    /**
     * Returns true only for the push-priming accept URI, telling the caller the action was
     * consumed.
     */
    fun handleBrazeAction(actionUriString: String): Boolean =
        if (actionUriString == PUSH_PRIMING_ACCEPT_ACTION) {
            requestPushNotificationPermission()
            true
        } else false

    fun checkPushNotificationPermission() {
        viewModelScope.launch {
            // The asked-for flag is set before the variant is read, so the prompt runs at most
            // once, even when the variant triggers nothing. Below TIRAMISU (API 33) nothing
            // happens and the flag stays false.
            if (!settingsStorage.notificationPermissionAskedFor && androidSdkInt >= Build.VERSION_CODES.TIRAMISU) {
                settingsStorage.notificationPermissionAskedFor = true
                when (remoteConfig.pushPrimingVariant()) {
                    PushPrimingVariant.V1NativeFeed -> requestPushNotificationPermission()
                    // This variant only reports a Braze event, so the permission request is left
                    // to handleBrazeAction when the accept URI arrives.
                    PushPrimingVariant.V2BrazeFeed -> brazeWrapper.reportCustomEvent("PUSHPRIMING_eligible")
                    else -> {}
                }
            }
        }
    }

    private fun requestPushNotificationPermission() {
        viewModelScope.launch {
            // Runs in a coroutine because emit suspends and handleBrazeAction must return
            // synchronously.
            _mainEvents.emit(MainEvent.RequestPushNotificationPermission)
        }
    }

    companion object {
        /**
         * Passed to retry(), so each counter fetch makes up to four attempts.
         */
        private const val RETRIES_COUNT = 3L
        private const val USER_STATUS_MAIN = 5
        private const val PUSH_PRIMING_ACCEPT_ACTION = "nebenanbraze://pushPrimingAcceptAction"
    }
}
