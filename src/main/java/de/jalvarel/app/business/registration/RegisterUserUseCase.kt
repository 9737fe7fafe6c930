/*
 * Registers a new user: the request gets the stored campaign values, the device token, device info
 * and user agent added, the email is checked for prior use, and then the registration is posted.
 * The result is emitted as a Resource on the IO dispatcher. HTTP and IO exceptions restart the
 * whole flow after a short pause, and any remaining exception is emitted as an error. Callers then
 * use the separate methods to store the response and report the completed-registration event.
 */
package de.jalvarel.app.business.registration

import android.os.Bundle
import de.jalvarel.app.api.RegistrationService
import de.jalvarel.app.api.model.DeviceInfo
import de.jalvarel.app.api.model.RegisterRequest
import de.jalvarel.app.api.model.RegisterResponse
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.exception.EmailExistsException
import de.jalvarel.app.business.exception.EmailFormatException
import de.jalvarel.app.business.firebase.AttributionReporter
import de.jalvarel.app.business.firebase.RegistrationFunnel
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.settings.SettingsStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry
import retrofit2.HttpException
import java.io.IOException

class RegisterUserUseCase(
    private val service: RegistrationService,
    private val storage: SettingsStorage,
    private val firebaseInteractor: FirebaseInteractor,
    private val attributionReporter: AttributionReporter,
    private val deviceInfo: DeviceInfo,
    private val remoteConfig: RemoteConfig,
    private val userAgent: String
) {

    /**
     * The flow is cold, so each collection and each retry re-reads storage and the device token
     * and repeats the email check.
     */
    fun registerNewUser(request: RegisterRequest): Flow<Resource<RegisterResponse>> = flow {
        val utmSource = storage.utmSource
        val utmCampaign = storage.utmCampaign
        val utmMedium = storage.utmMedium
        val deviceToken = firebaseInteractor.getDeviceToken().orEmpty()
        val userRequest = request.copy(
            registerUser = request.registerUser.copy(
                campaign = utmCampaign,
                medium = utmMedium,
                source = utmSource,
                deviceId = deviceToken,
                deviceInfo = deviceInfo
            ),
            userAgent = userAgent
        )

        // The email check runs before anything is posted, so a taken email never reaches the
        // registration call.
        if (isEmailTaken(email = request.registerUser.email)) {
            emit(Resource.Error(EmailExistsException(email = request.registerUser.email)))
        } else {
            // A rejected registration comes back as a Resource.Error value rather than being
            // thrown, so retry does not repeat it; only exceptions thrown by the service calls are
            // retried.
            emit(completeRegistration(userRequest))
        }
    }.retry(RETRY_COUNT) { exception ->
        (exception is HttpException || exception is IOException).also { shouldRetry ->
            if (shouldRetry) delay(RETRY_DELAY)
        }
    }.catch { exception ->
        emit(Resource.Error(exception))
    }.flowOn(Dispatchers.IO)

    internal suspend fun completeRegistration(
        userRegistrationData: RegisterRequest
    ): Resource<RegisterResponse> {
        val response = service.registerNewUser(userRegistrationData)
        val body = response.body()

        // A 2xx response with a null body falls through to the error branch and, with no matching
        // payload, becomes an HttpException.
        return if (response.isSuccessful && body != null) {
            Resource.Success(body)
        } else {
            val errorPayload = response.errorBody()?.string()
            // "invalid" is tested first, so a payload containing "errors", "invalid" and "taken"
            // maps to EmailFormatException.
            when {
                errorPayload.containsError(ERROR_VALUE_INVALID) ->
                    Resource.Error(EmailFormatException(email = userRegistrationData.registerUser.email))
                errorPayload.containsError(ERROR_VALUE_TAKEN) ->
                    Resource.Error(EmailExistsException(email = userRegistrationData.registerUser.email))
                else -> Resource.Error(HttpException(response))
            }
        }
    }

    /**
     * This is a plain substring test, not JSON parsing; a null payload yields false.
     */
    private fun String?.containsError(error: String): Boolean = this?.run {
        contains(ERROR_SOURCE) && contains(error)
    } ?: false

    // Treats a missing response body as "taken"
    internal suspend fun isEmailTaken(email: String): Boolean = service
        .isEmailTaken(email = email)
        .body()
        ?.found
        ?: true

    fun trackRegistrationEvent() {
        val event = RegistrationFunnel.COMPLETED_REGISTRATION
        val params = Bundle().apply {
            putString(
                "fb_registration_method",
                REGISTRATION_METHOD_DIRECT
            )
        }
        attributionReporter.reportAttributionData(event, params)
    }

    fun storeRegistrationData(response: RegisterResponse) {
        storage.email = response.email
        storage.storeToken(response.authenticationToken)
        storage.profileId = response.id
        // The screen value depends on the remote config flag for email confirmation.
        storage.landingScreen = when {
            remoteConfig.shouldShowEmailConfirmation() -> 8
            else -> 3
        }
    }

    companion object {
        /**
         * With three retries, the flow is attempted at most four times, with RETRY_DELAY
         * milliseconds between attempts.
         */
        const val RETRY_COUNT = 3L
        const val RETRY_DELAY = 250L
        const val ERROR_SOURCE = "errors"
        private const val ERROR_VALUE_INVALID = "invalid"
        private const val ERROR_VALUE_TAKEN = "taken"
        private const val REGISTRATION_METHOD_DIRECT = "direct"
    }
}
