/*
 * Declares the onboarding steps as Rx calls: sending a token with its attribution verification
 * method, requesting and checking an SMS code, and sending GPS coordinates for a user status. It
 * also covers follow-ups such as declining a suspicion correction or requesting a postcard.
 */
package de.jalvarel.app.business

import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.api.model.VerificationResponse
import de.jalvarel.app.business.firebase.AttributionVerificationMethod
import de.jalvarel.app.business.model.Coordinates

import io.reactivex.Completable
import io.reactivex.Single

interface OnboardingInteractor {
    fun sendToken(
        token: String,
        attributionVerificationToken: AttributionVerificationMethod
    ): Single<VerificationResponse>
    fun requestSmsCode(phone: String): Single<String>
    fun verifySmsCode(code: String): Completable
    fun sendGpsCoordinates(gpsCoordinates: Coordinates): Single<UserStatus>
    fun declineSuspicionCorrection(): Completable
    fun requestPostcard(): Completable
}
