/*
 * Declares Retrofit calls that fetch business, organization and unclaimed profiles by id and
 * create an unclaimed profile. Each call emits the parsed response once through an RxJava Single.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.OrganizationDetailsResponse
import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponse
import de.jalvarel.app.api.model.unclaimedprofile.UnclaimedProfileRequest
import de.jalvarel.app.api.model.unclaimedprofile.UnclaimedProfileResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PoiProfileService {

    @GET("v2/business_profiles/{id}.json")
    fun getBusinessProfile(@Path("id") id: String): Single<BusinessProfileResponse>

    @GET("v2/organization_profiles/{id}.json")
    fun getOrganization(@Path("id") orgId: String): Single<OrganizationDetailsResponse>

    @GET("v2/unclaimed_profiles/{id}.json")
    fun getUnclaimedProfile(@Path("id") id: String): Single<UnclaimedProfileResponse>

    /**
     * The request object is serialized into the request body by the converter configured on the
     * Retrofit instance.
     */
    @POST("v2/unclaimed_profiles.json")
    fun createUnclaimedProfile(@Body request: UnclaimedProfileRequest): Single<UnclaimedProfileResponse>

}
