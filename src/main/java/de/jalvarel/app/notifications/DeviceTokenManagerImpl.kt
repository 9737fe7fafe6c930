/*
 * Registers this device for push notifications with the backend whenever the device token or the
 * login token changes. The constructor subscribes to a combineLatest of the injected device-token
 * BehaviorSubject and an internal auth-token subject, so nothing is sent until both have emitted
 * at least once. Each combined emission becomes a RegisterDeviceRequest carrying the current
 * notifications-enabled state, sent through the register interactor, with failures logged through
 * the Firebase interactor. onUserLoggedIn feeds new login tokens into that combination.
 */
package de.jalvarel.app.notifications

import android.annotation.SuppressLint
import de.jalvarel.app.api.model.DeviceInfo
import de.jalvarel.app.api.model.RegisterDeviceRequest
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.RegisterDeviceInteractor
import de.jalvarel.app.business.notifications.DeviceTokenManager
import de.jalvarel.app.business.notifications.NotificationManagerWrapper
import de.jalvarel.app.business.settings.MissingSettingException
import de.jalvarel.app.business.settings.SettingsStorage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

@SuppressLint("RxLeakedSubscription", "CheckResult")
class DeviceTokenManagerImpl(
    private val storage: SettingsStorage,
    private val deviceInfo: DeviceInfo,
    private val firebaseInteractor: FirebaseInteractor,
    private val registerDeviceInteractor: RegisterDeviceInteractor,
    private val notificationManagerWrapper: NotificationManagerWrapper,
    private val deviceTokenState: BehaviorSubject<String>
) : DeviceTokenManager {

    /**
     * Must be declared before the init block, because Kotlin runs property initializers and init
     * blocks in source order and combinedObservable reads this subject.
     */
    private val authTokenSubject = createAuthTokenSubject()

    /**
     * If the combined stream ever errors, RxJava ends this subscription and no later token change
     * triggers a registration.
     */
    init {
        // Self-register the device for push notifications when auth-token or device token changes.
        combinedObservable().subscribe({ registerDevice(it) }, { processError(it) })
    }

    private fun processError(throwable: Throwable) {
        // A throwable without a message is logged as an empty string.
        firebaseInteractor.log(throwable.message ?: "")
    }

    private fun registerDevice(deviceIdRequest: RegisterDeviceRequest) {
        // Each send is its own subscription, so a failed request is only logged and does not end
        // the combined subscription set up in init.
        sendDeviceTokenUpdate(deviceIdRequest).subscribe({}, { processError(it) })
    }

    private fun createAuthTokenSubject(): Subject<String> {
        return try {
            // With a stored token the subject replays it, so registration starts as soon as the
            // device token arrives.
            BehaviorSubject.createDefault(storage.token)
        } catch (e: MissingSettingException) {
            // No stored token yet: start without an initial value
            BehaviorSubject.create<String>()
        }
    }

    /**
     * The auth token's value is ignored and only triggers a resend: device token "a" then login
     * "x" sends a request with "a", and a later login "y" sends "a" again.
     */
    private fun combinedObservable(): Observable<RegisterDeviceRequest> =
        Observable.combineLatest(deviceTokenState, authTokenSubject,
            BiFunction { instanceId, _ ->
                RegisterDeviceRequest(instanceId, deviceInfo, notificationManagerWrapper.areNotificationsEnabled())
            }
        )

    private fun sendDeviceTokenUpdate(request: RegisterDeviceRequest): Completable {
        return registerDeviceInteractor.registerFirebaseToken(request)
    }

    override fun onUserLoggedIn(authenticationToken: String) {
        authTokenSubject.onNext(authenticationToken)
    }
}
