/*
 * Resends the email confirmation link for the stored email as a cold flow that emits one Resource.
 * The pair in that Resource holds a success flag and the email that was used. The email read and
 * the profile service call run on the IO dispatcher. Exceptions thrown anywhere upstream are
 * caught and emitted as an Error with an empty email.
 */
package de.jalvarel.app.business.onboarding

import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.api.model.UserProfileEditRequest
import de.jalvarel.app.api.model.UserProfileInput
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.settings.SettingsStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ReRequestEmailConfirmationLinkUseCase(
    private val storage: SettingsStorage,
    private val service: ProfileService
) {

    operator fun invoke(): Flow<Resource<Pair<Boolean, String>>> {
        return flow {
            val email = storage.email
            // isBlank treats an email made only of whitespace like an empty one, and the flow then
            // ends without a network call.
            if (email.isBlank()) {
                emit(Resource.Error(ReRequestEmailConfirmationLinkMissingEmailException(), Pair(false, "")))
                return@flow
            }
            // Only the email is set on the edit request
            val input = UserProfileInput(UserProfileEditRequest(email = email))
            val reRequestEmailConfirmationLinkResponse = service.resendVerificationEmail(input)

            if (reRequestEmailConfirmationLinkResponse.isSuccessful)
                emit(Resource.Success(Pair(true, email)))
            else {
                // The error body text becomes the exception message. This branch keeps the email
                // in the pair, unlike the missing-email and thrown cases, which carry an empty
                // string.
                val errorBodyString = reRequestEmailConfirmationLinkResponse.errorBody()!!.string()
                emit(Resource.Error(ReRequestEmailConfirmationLinkException(errorBodyString), Pair(false, email)))
            }
        }
            .catch { error ->
                emit(Resource.Error(error, Pair(false, "")))
            }
            .flowOn(Dispatchers.IO)
    }
}
