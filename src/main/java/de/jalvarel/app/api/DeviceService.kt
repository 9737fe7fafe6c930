/*
 * Declares Retrofit calls that register a device, send an advertising identifier and delete a
 * device by id. Each returns a Completable, so callers see only success or error.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.AdIdentifierRequest
import de.jalvarel.app.api.model.RegisterDeviceRequest

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceService {

    @POST("v2/devices.json")
    fun sendDeviceId(@Body request: RegisterDeviceRequest): Completable

    @POST("v2/ad_identifiers.json")
    fun sendAdId(@Body adIdentifierRequest: AdIdentifierRequest): Completable

    @DELETE("v2/devices/{id}.json")
    fun deleteDevice(@Path("id") id: String): Completable

}
