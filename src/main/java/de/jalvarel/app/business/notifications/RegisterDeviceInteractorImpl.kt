package de.jalvarel.app.business.notifications

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import de.jalvarel.app.api.DeviceService
import de.jalvarel.app.api.model.AdIdentifierRequest
import de.jalvarel.app.api.model.DeviceInfo
import de.jalvarel.app.api.model.RegisterDeviceRequest
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.RegisterDeviceInteractor
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.common.TokenProvider
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class RegisterDeviceInteractorImpl(
    private val appContext: Context,
    private val schedulers: RxSchedulers2,
    private val deviceRegistrationPrefs: DeviceRegistrationPrefs,
    private val deviceService: DeviceService,
    private val settingsStorage: SettingsStorage,
    private val deviceInfo: DeviceInfo,
    private val firebaseInteractor: FirebaseInteractor,
    private val tokenProvider: TokenProvider,
    private val notificationManager: NotificationManagerWrapper
) : RegisterDeviceInteractor {
    override fun registerAdIdAndToken(): Completable =
        Completable.mergeArray(
            registerAdvertisingId(),
            registerFirebaseToken()
        )

    private fun registerAdvertisingId(): Completable =
        Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(appContext) }
            .flatMapCompletable {
                val adId = it.id

                if (adId != null) {
                    val current = AdIdRegistration(
                        adId = adId,
                        userId = settingsStorage.profileId
                    )

                    // Skip sending when this ad id is already registered for the current profile
                    if (current == deviceRegistrationPrefs.lastAdIdRegistration) {
                        Completable.complete()
                    } else {
                        deviceService.sendAdId(AdIdentifierRequest(adId))
                            .doOnComplete { deviceRegistrationPrefs.lastAdIdRegistration = current }
                            .doOnError { firebaseInteractor.report(it) }
                    }
                } else {
                    Completable.complete()
                }
            }
            .applySchedulers(schedulers)

    override fun registerFirebaseToken(): Completable {
        val registrationId = firebaseInteractor.getDeviceToken() ?: return Completable.complete()

        val current = TokenRegistration(
            token = registrationId,
            userId = settingsStorage.profileId,
            pushEnabled = notificationManager.areNotificationsEnabled()
        )

        // Skip sending when the same token, profile and push state were already registered
        return if (current == deviceRegistrationPrefs.lastTokenRegistration) {
            Completable.complete()
        } else {
            registerFirebaseToken(
                RegisterDeviceRequest(
                    id = registrationId,
                    deviceInfo = deviceInfo,
                    pushPermission = notificationManager.areNotificationsEnabled()
                )
            )
                .doOnComplete { deviceRegistrationPrefs.lastTokenRegistration = current }
        }
    }

    override fun registerFirebaseToken(request: RegisterDeviceRequest): Completable =
        deviceService.sendDeviceId(request)
            .doOnComplete { settingsStorage.setRegisteredFirebaseToken(request.id) }
            .applySchedulers(schedulers)

    @SuppressLint("RxLeakedSubscription", "RxDefaultScheduler", "CheckResult")
    override fun unregister() {
        firebaseInteractor.getDeviceToken()?.let {
            deviceService.deleteDevice(it)
                .subscribeOn(schedulers.io)
                .timeout(10, TimeUnit.SECONDS, schedulers.computation)
                .subscribe({ tokenProvider.token = "" }, {
                    firebaseInteractor.report(it)
                    tokenProvider.token = ""
                })
        } ?: run { tokenProvider.token = "" }
    }
}
