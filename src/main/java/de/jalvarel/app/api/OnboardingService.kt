/*
 * Declares Retrofit endpoints for verifying a user during onboarding, by postcard, SMS, GPS or
 * token, all returning RxJava Single or Completable. The SMS flow uses one path twice: POST sends
 * a PhoneNumber to request a code, and PUT then submits the VerificationToken and returns a
 * UserStatus.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.GpsVerificationRequest
import de.jalvarel.app.api.model.PhoneNumber
import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.api.model.VerificationResponse
import de.jalvarel.app.api.model.VerificationToken

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface OnboardingService {

    @POST("v2/verification_codes.json")
    fun requestVerificationPostcard(): Completable

    @POST("v2/misc/decline_suspicion_correction.json")
    fun declineSuspicionCorrection(): Completable

    @POST("v2/verification_sms.json")
    fun requestSmsCode(@Body phoneNumber: PhoneNumber): Single<PhoneNumber>

    @POST("v2/verification_gps.json")
    fun postGpsCoordinates(@Body request: GpsVerificationRequest): Single<UserStatus>


    /**
     * This is separate from the SMS PUT: it posts a token to verifications.json and returns a
     * VerificationResponse instead of a UserStatus.
     */
    @POST("v2/verifications.json")
    fun postTokenVerification(@Body token: VerificationToken): Single<VerificationResponse>

    @PUT("v2/verification_sms.json")
    fun verifySmsCode(@Body verificationToken: VerificationToken): Single<UserStatus>
}
