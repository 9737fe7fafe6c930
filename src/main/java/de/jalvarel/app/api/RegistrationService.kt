/*
 * Declares Retrofit calls used during sign-up: city and street lookups by postal code, a check
 * whether an email is taken, and creating the account. The lookups exist twice, once as Singles
 * and once as suspend functions returning Response. Both versions hit the same endpoints with the
 * same zip_code parameter.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.CitiesResult
import de.jalvarel.app.api.model.RegisterRequest
import de.jalvarel.app.api.model.RegisterResponse
import de.jalvarel.app.api.model.StreetsResult
import de.jalvarel.app.api.model.ValueExistsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistrationService {

    @GET("v2/registration_helper/cities_by_zip.json")
    fun getCitiesByZip(@Query("zip_code") zipCode: String): Single<CitiesResult>

    @GET("v2/registration_helper/streets_by_zip.json")
    fun getStreetsByZip(@Query("zip_code") zipCode: String): Single<StreetsResult>

    /**
     * The Response wrapper keeps non-success status codes available to the caller instead of
     * throwing.
     */
    @POST("v2/users.json")
    suspend fun registerNewUser(@Body request: RegisterRequest): Response<RegisterResponse>

    @GET("v2/registration_helper/cities_by_zip.json")
    suspend fun getCitiesByPostalCode(@Query("zip_code") postalCode: String): Response<CitiesResult>

    @GET("v2/registration_helper/streets_by_zip.json")
    suspend fun getStreetsByPostCode(@Query("zip_code") postalCode: String): Response<StreetsResult>

    @GET("v2/registration_helper/new_email.json")
    suspend fun isEmailTaken(@Query("email") email: String): Response<ValueExistsResponse>

}
