/*
 * Declares login by password or token, login link requests and password reset.
 */
package de.jalvarel.app.business

import de.jalvarel.app.api.model.ResetPasswordStatus
import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.business.model.resource.Resource

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

interface LoginInteractor {
    fun login(username: String, password: String): Single<UserStatus>
    fun loginWithToken(token: String): Single<String?>
    fun requestLoginLink(email: String): Completable
    /**
     * Flow variant of requestLoginLink that reports its state as Resource values instead of a
     * Completable.
     */
    fun requestLoginLinkFlow(email: String): Flow<Resource<Unit>>
    fun requestNewPassword(email: String): Completable
    fun resetCurrentPassword(password: String, token: String): Flow<Resource<ResetPasswordStatus>>
}
