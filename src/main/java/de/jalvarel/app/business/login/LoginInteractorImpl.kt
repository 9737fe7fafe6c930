/*
 * Implements the login use cases on top of the remote login service and saves the resulting auth
 * token and profile identifiers so that later calls are authenticated. Sign-in, password-reset
 * requests, login links and token exchange return Rx Single or Completable values with the shared
 * schedulers applied. The password reset and the Flow variant of the login link instead emit a
 * Resource on the IO dispatcher. Each path that yields a token ends in storeToken.
 */
package de.jalvarel.app.business.login

import de.jalvarel.app.api.LoginService
import de.jalvarel.app.api.model.EmailAddressBody
import de.jalvarel.app.api.model.ResetPassword
import de.jalvarel.app.api.model.ResetPasswordParams
import de.jalvarel.app.api.model.ResetPasswordStatus
import de.jalvarel.app.api.model.User
import de.jalvarel.app.api.model.UserCredentials
import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.api.model.UserWithEmailBody
import de.jalvarel.app.business.LoginInteractor
import de.jalvarel.app.business.braze.BrazeWrapper
import de.jalvarel.app.business.common.getBodyOrThrow
import de.jalvarel.app.business.common.requestWithExceptionCheck
import de.jalvarel.app.business.exception.AuthTokenMissingException
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.notifications.DeviceTokenManager
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.common.TokenProvider

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoginInteractorImpl(
    private val service: LoginService,
    private val schedulers: RxSchedulers2,
    private val settingsStorage: SettingsStorage,
    private val deviceTokenManager: DeviceTokenManager,
    private val brazeWrapper: BrazeWrapper,
    private val tokenProvider: TokenProvider,
) : LoginInteractor {

    override fun login(username: String, password: String): Single<UserStatus> {
        return service
            .signIn(UserCredentials.create(User.create(username, password)))
            .doOnSuccess { userStatus ->
                storeLoginInfo(userStatus)
                brazeWrapper.reportLogin()
                settingsStorage.landingScreen = userStatus.getBlockedUserType()
            }
            .applySchedulers(schedulers)
    }

    /**
     * The plain let (not ?.let) runs even when the token is null, and the null is then stored as
     * an empty string. A missing hood id falls back to "0", while missing profile and tracking ids
     * become empty strings.
     */
    private fun storeLoginInfo(userStatusWithToken: UserStatus) {
        userStatusWithToken.authenticationToken.let {
            storeToken(it ?: "")
            deviceTokenManager.onUserLoggedIn(it ?: "")
            settingsStorage.profileId = userStatusWithToken.id ?: ""
            settingsStorage.hoodId = userStatusWithToken.profileDto?.hood?.id ?: "0"
            settingsStorage.trackingId = userStatusWithToken.profileDto?.trackingId ?: ""
        }
    }

    override fun requestNewPassword(email: String): Completable {
        return service.requestNewPassword(UserWithEmailBody.create(EmailAddressBody(email)))
            .applySchedulers(schedulers)
    }

    /**
     * Exceptions thrown inside the block are left to requestWithExceptionCheck, which gets the
     * flow collector.
     */
    override fun resetCurrentPassword(password: String, token: String): Flow<Resource<ResetPasswordStatus>> {
        return flow {
            val resetPasswordParams = ResetPasswordParams(password, token)
            val resetPasswordData = ResetPassword(resetPasswordParams)
            requestWithExceptionCheck(this) {
                val userData: ResetPasswordStatus = service.resetCurrentPassword(resetPasswordData).getBodyOrThrow()
                // Success is emitted only after the returned token has been saved. A response
                // without a token produces an Error carrying AuthTokenMissingException, and
                // nothing is stored.
                if (userData.authenticationToken != null) {
                    storeToken(userData.authenticationToken!!)
                    emit(Resource.Success(userData))
                } else {
                    emit(Resource.Error(AuthTokenMissingException()))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun requestLoginLink(email: String): Completable {
        val request = EmailAddressBody(email, "web")
        return service.requestLoginLink(request).applySchedulers(schedulers)
    }

    override fun requestLoginLinkFlow(email: String): Flow<Resource<Unit>> {
        return flow {
            requestWithExceptionCheck(this) {
                // blockingAwait suspends the thread until the Completable finishes and rethrows
                // its error. Because of this, Success follows only a completed request, and
                // flowOn(Dispatchers.IO) keeps the blocking call off the collector's thread.
                requestLoginLink(email).blockingAwait()
                emit(Resource.Success(Unit))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Keeps the in-memory provider and the persisted setting in step, so both always hold the same
     * token.
     */
    private fun storeToken(token: String) {
        tokenProvider.token = token
        settingsStorage.storeToken(token)
    }

    override fun loginWithToken(token: String): Single<String?> =
        service.getFinalToken(token)
            .flatMap {
                // A null token is turned into a LoginFailedException, so the doOnSuccess below
                // only ever receives a non-null token to report and store.
                if (it.token != null) {
                    Single.just(it.token!!)
                } else {
                    Single.error(LoginFailedException("Token Registration Failed"))
                }
            }
            .doOnSuccess { userToken ->
                brazeWrapper.reportLogin()
                storeToken(userToken)
            }
            .applySchedulers(schedulers)

}
