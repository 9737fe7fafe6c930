/*
 * Confirms a user's email from a link by pulling the token out of the link, sending it to the
 * profile service and emitting one Success or Error resource. Each emitted value also records
 * whether settings report a stored token. The network call runs alongside delayExecution, and
 * nothing is emitted until both finish. processConfirmation maps responses and error bodies onto
 * ConfirmationOp values and the sealed exception types. Anything thrown upstream is caught and
 * emitted as an unconfirmed Error, and that upstream work runs on the IO dispatcher.
 */
package de.jalvarel.app.business.onboarding

import androidx.annotation.VisibleForTesting
import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.business.common.Operation
import de.jalvarel.app.business.common.delayExecution
import de.jalvarel.app.business.model.EmailConfirmation
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.onboarding.ConfirmEmailUseCase.EmailConfirmationException.AlreadyConfirmedException
import de.jalvarel.app.business.onboarding.ConfirmEmailUseCase.EmailConfirmationException.GeneralException
import de.jalvarel.app.business.onboarding.ConfirmEmailUseCase.EmailConfirmationException.InvalidUrlException
import de.jalvarel.app.business.onboarding.ConfirmEmailUseCase.EmailConfirmationException.TokenExpiredException
import de.jalvarel.app.business.settings.SettingsStorage
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ConfirmEmailUseCase(
    private val storage: SettingsStorage,
    private val service: ProfileService
) {

    operator fun invoke(url: String?): Flow<Resource<EmailConfirmation>> {
        return flow {
            // A null link fails before any storage or network access, and the catch below turns it
            // into an Error.
            url ?: throw InvalidUrlException()

            val confirmationToken = parseUrl(url)
            val tokenAvailable = storage.isTokenAvailable
            val result = confirmEmail(confirmationToken)
            if (result.isConfirmed) {
                emit(Resource.Success(EmailConfirmation(true, tokenAvailable)))
            } else {
                // A failed result with no throwable of its own is reported as GeneralException,
                // for example a successful response whose id differs from the stored profile id.
                emit(Resource.Error(result.throwable ?: GeneralException(), EmailConfirmation(false, tokenAvailable)))
            }
        }
            .catch { throwable ->
                emit(Resource.Error(throwable, EmailConfirmation(false, storage.isTokenAvailable)))
            }
            .flowOn(Dispatchers.IO)
    }

    @VisibleForTesting
    internal fun parseUrl(url: String): String {
        // Validation ensures the marker exists and comes before the first '?', so the range passed
        // to subSequence is always ordered.
        if (!isValidUrl(url)) throw InvalidUrlException()
        val startIndex = url.indexOf(PRELIMINARY_URL)
        val query = url.indexOfFirst { it == '?' }
        return url.subSequence(startIndex, query).removePrefix(PRELIMINARY_URL).toString()
    }

    /**
     * A link such as "a?b/verify/x" is rejected because its first "verify/" comes after its first
     * '?'.
     */
    private fun isValidUrl(url: String): Boolean {
        return url.contains(PRELIMINARY_URL) && url.contains('?') &&
            url.indexOf(PRELIMINARY_URL) < url.indexOf('?')
    }

    // Runs the confirmation request alongside a delayed operation and returns the confirmation result.
    @VisibleForTesting
    internal suspend fun confirmEmail(confirmationToken: String): ConfirmationOp {
        val operations = mutableListOf<Deferred<Operation>>()
        // coroutineScope returns only after both children complete, so the call lasts at least as
        // long as delayExecution. If processConfirmation throws, the sibling is cancelled and the
        // exception reaches the flow's catch.
        coroutineScope {
            operations.add(async { processConfirmation(confirmationToken) })
            operations.add(async { delayExecution() })
        }
        val result = operations.awaitAll()
        // Takes the first element that is a ConfirmationOp, which the processConfirmation child
        // supplies.
        return result.find { it is ConfirmationOp } as ConfirmationOp
    }

    @VisibleForTesting
    internal suspend fun processConfirmation(confirmationToken: String): ConfirmationOp {
        val response = service.confirmEmail(confirmationToken)
        return if (response.isSuccessful && response.body() != null) {
            val status = response.body() as UserStatus
            // Confirmation requires that the returned status belongs to the profile id in settings
            // and marks the email verified. Otherwise the throwable stays null.
            val isConfirmed = status.id == storage.profileId && status.isEmailVerified
            ConfirmationOp(status.isAddressVerified, isConfirmed)
        } else {
            val errorString = response.errorBody()?.string()
            when {
                errorString === null -> {
                    ConfirmationOp(false, false, GeneralException())
                }
                // Error bodies are matched by substring in this order, so a body containing both
                // keys yields TokenExpiredException.
                errorString.contains("confirmation_period_expired") -> {
                    ConfirmationOp(false, false, TokenExpiredException())
                }
                errorString.contains("already_confirmed") -> {
                    // The profile is fetched again. Only a verified email there yields
                    // AlreadyConfirmedException, and anything else counts as an invalid link.
                    val profileResponse = service.getProfileResponse()
                    val userStatus = profileResponse.body()?.userStatus
                    if (profileResponse.body() == null || userStatus == null ||
                        !userStatus.isEmailVerified) {
                        ConfirmationOp(false, false, InvalidUrlException())
                    } else {
                        ConfirmationOp(false, false, AlreadyConfirmedException())
                    }
                }
                else -> {
                    ConfirmationOp(false, false, InvalidUrlException())
                }
            }
        }
    }

    /**
     * When isConfirmed is false, throwable carries the reason that invoke emits.
     */
    internal data class ConfirmationOp(
        private val isAddressVerified: Boolean,
        val isConfirmed: Boolean,
        val throwable: Throwable? = null
    ) : Operation

    /**
     * These carry no message, so callers tell them apart by subtype.
     */
    sealed class EmailConfirmationException : Exception() {
        class InvalidUrlException : EmailConfirmationException()
        class TokenExpiredException : EmailConfirmationException()
        class AlreadyConfirmedException : EmailConfirmationException()
        class GeneralException : EmailConfirmationException()
    }

    companion object {
        private const val PRELIMINARY_URL = "verify/"
    }
}
