/*
 * Declares Retrofit calls for authentication: requesting an emailed login link, signing in with
 * credentials, exchanging a token, and resetting or changing a password. Sign-in and the token
 * exchange are Rx Singles. The two password updates are suspend calls whose Response exposes the
 * HTTP status.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.EmailAddressBody
import de.jalvarel.app.api.model.LoginTokenResponse
import de.jalvarel.app.api.model.ResetPassword
import de.jalvarel.app.api.model.ResetPasswordProfile
import de.jalvarel.app.api.model.ResetPasswordResponse
import de.jalvarel.app.api.model.ResetPasswordStatus
import de.jalvarel.app.api.model.UserCredentials
import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.api.model.UserWithEmailBody

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface LoginService {

    @POST("v2/users/email_sign_in.json")
    fun requestLoginLink(@Body emailAddressBody: EmailAddressBody): Completable

    @POST("v2/users/sign_in.json")
    fun signIn(@Body userCredentials: UserCredentials): Single<UserStatus>

    /**
     * The token goes as a query parameter to the rpc endpoint, and the reply is parsed as
     * LoginTokenResponse.
     */
    @GET("v2/rpc.json")
    fun getFinalToken(@Query("token") token: String): Single<LoginTokenResponse>

    @PUT("v2/users/password.json")
    suspend fun resetCurrentPassword(@Body resetPassword: ResetPassword): Response<ResetPasswordStatus>

    /**
     * Mirrors resetCurrentPassword but targets the profile path with a different body and response
     * type.
     */
    @PUT("v2/profile/password.json")
    suspend fun resetCurrentPasswordProfile(@Body resetPassword: ResetPasswordProfile): Response<ResetPasswordResponse>

    /**
     * Shares its path with resetCurrentPassword, but POST with an email body selects this action.
     */
    @POST("v2/users/password.json")
    fun requestNewPassword(@Body userWithEmail: UserWithEmailBody): Completable

}
