/*
 * Wraps the onboarding verification endpoints (GPS location, postcard, token, SMS and suspicion
 * decline) as Rx streams that run on the schedulers set by applySchedulers. Successful GPS, token
 * and SMS verifications report attribution and Firebase events through
 * sendSuccessfulVerificationEvents inside doOnSuccess, before the result reaches the subscriber.
 * Token verification also writes a landing screen into settings storage. These side effects are
 * the only shared state, and the calls do not depend on each other's order.
 */
package de.jalvarel.app.business.onboarding

import de.jalvarel.app.api.OnboardingService
import de.jalvarel.app.api.model.GpsVerificationRequest
import de.jalvarel.app.api.model.PhoneNumber
import de.jalvarel.app.api.model.VerificationToken
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.OnboardingInteractor
import de.jalvarel.app.business.firebase.AttributionReporter
import de.jalvarel.app.business.firebase.AttributionVerificationMethod
import de.jalvarel.app.business.login.getBlockedUserType
import de.jalvarel.app.business.login.sendSuccessfulVerificationEvents
import de.jalvarel.app.business.model.Coordinates
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.SettingsStorage
import io.reactivex.Completable

class OnboardingInteractorImpl(
    private val onboardingService: OnboardingService,
    private val settingsStorage: SettingsStorage,
    private val schedulers2: RxSchedulers2,
    private val attributionReporter: AttributionReporter,
    private val firebaseInteractor: FirebaseInteractor
) : OnboardingInteractor {

    override fun sendGpsCoordinates(coordinates: Coordinates) =
        onboardingService.postGpsCoordinates(buildGpsRequest(coordinates))
            .doOnSuccess {
                sendSuccessfulVerificationEvents(it, AttributionVerificationMethod.GEO, attributionReporter, firebaseInteractor)
            }
            .applySchedulers(schedulers2)

    /**
     * Maps lng onto the request's lon and narrows accuracy with toInt; if accuracy is floating
     * point, a value of 12.9 is sent as 12.
     */
    fun buildGpsRequest(coordinates: Coordinates) = GpsVerificationRequest(
        lat = coordinates.lat,
        lon = coordinates.lng,
        accuracy = coordinates.accuracy.toInt()
    )

    override fun requestPostcard() = onboardingService.requestVerificationPostcard()
        .applySchedulers(schedulers2)

    override fun sendToken(token: String, attributionVerificationMethod: AttributionVerificationMethod) =
        onboardingService.postTokenVerification(VerificationToken(token))
            .doOnSuccess {
                // The landing screen, derived from the status's blocked user type, is stored
                // before the events are sent; only the status goes to the events, while the GPS
                // and SMS calls pass the whole response.
                settingsStorage.landingScreen = it.status.getBlockedUserType()
                sendSuccessfulVerificationEvents(it.status, attributionVerificationMethod, attributionReporter, firebaseInteractor)
            }
            .applySchedulers(schedulers2)

    override fun declineSuspicionCorrection(): Completable = onboardingService.declineSuspicionCorrection().applySchedulers(schedulers2)

    override fun requestSmsCode(phoneNumber: String) =
        onboardingService.requestSmsCode(PhoneNumber(phoneNumber))
            .map { it.phoneNumber!! }
            .applySchedulers(schedulers2)

    /**
     * The events fire on success, then ignoreElement drops the response, so callers see only
     * completion or an error.
     */
    override fun verifySmsCode(code: String) =
        onboardingService.verifySmsCode(VerificationToken(code))
            .doOnSuccess {
                sendSuccessfulVerificationEvents(it, AttributionVerificationMethod.SMS, attributionReporter, firebaseInteractor)
            }
            .ignoreElement()
            .applySchedulers(schedulers2)
}
