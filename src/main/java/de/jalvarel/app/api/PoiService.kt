/*
 * Declares Retrofit calls for places: paged and random listings, recommendations and no-votes, a
 * neighbourhood directory, gallery images, and profile messages with thanks. Calls that need no
 * response body return Completable, and the rest return a Single of the parsed response. The type
 * and id path segments choose which kind of profile and which profile the gallery and message
 * calls act on. The same pair must therefore be passed to read, post, edit and delete messages on
 * one profile.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.BusinessDirectory
import de.jalvarel.app.api.model.place.PlaceIdRequest
import de.jalvarel.app.api.model.place.PoiListResponse
import de.jalvarel.app.api.model.place.PoiResponse
import de.jalvarel.app.api.model.place.ProfileGalleryImagesResponse
import de.jalvarel.app.api.model.place.ProfileMessageRequest
import de.jalvarel.app.api.model.place.ProfileMessageResponse
import de.jalvarel.app.api.model.place.ProfileMessageThankRequest
import de.jalvarel.app.api.model.place.ProfileMessagesResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PoiService {

    /**
     * Every optional filter defaults to null, and Retrofit leaves null query parameters out of the
     * URL. Callers therefore pass only perPage, currentPage and the filters they need.
     */
    @GET("v2/poi_lists.json")
    fun getPoiLists(
            @Query("poi_category") poiCategory: String? = null,
            @Query("search") search: String? = null,
            @Query("s_hood_ids") hoodIds: String? = null,
            @Query("sort_by") sort: String? = null,
            @Query("tier2") tier2: String? = null,
            @Query("per_page") perPage: Int,
            @Query("recommended_by_me") recommendedByMe: Boolean? = null,
            @Query("page") currentPage: Int,
            @Query("s_biz_attrs") bizAttrs: String? = null,
            @Query("rectangle") bounds: String? = null
    ): Single<PoiListResponse>

    @GET("v2/poi_lists/random_biz.json")
    fun getRandomBusinessLists(
            @Query("s_hood_ids") hoodIds: String
    ): Single<PoiListResponse>

    @POST("v2/recommendations.json")
    fun giveRecommendationRx(@Body request: PlaceIdRequest): Completable

    @POST("v2/no_votes.json")
    fun setNoVotes(@Body placeIdRequest: PlaceIdRequest): Completable

    @DELETE("v2/recommendations.json")
    fun removeRecommendation(
        @Query("id") id: String,
        @Query("object_type") type: String
    ): Completable

    @GET("v2/directory/{hood_id}.json")
    fun getBusinessDirectory(@Path("hood_id") hoodId: String): Single<BusinessDirectory>

    @GET("v2/{type}/{id}/profile_gallery_images.json")
    fun getProfileGalleryImages(
        @Path("type") type: String,
        @Path("id") id: String,
    ): Single<ProfileGalleryImagesResponse>

    /**
     * This call takes id before type, unlike the sibling message calls. The path is filled by
     * name, so the order matters only to callers. A null lower sends no cursor.
     */
    @GET("v2/{type}/{id}/profile_messages.json")
    fun getProfileMessages(
        @Path("id") id: String,
        @Path("type") type: String,
        @Query("per_page") perPage: Int,
        @Query("lower") lower: Long?
    ): Single<ProfileMessagesResponse>

    @POST("v2/{type}/{id}/profile_messages.json")
    fun postProfileMessage(
        @Path("type") type: String,
        @Path("id") id: String,
        @Body request: ProfileMessageRequest,
    ): Single<ProfileMessageResponse>

    @POST("v2/thankyous.json")
    fun postThank(@Body profileMessageThankRequest: ProfileMessageThankRequest): Completable

    /**
     * A DELETE that carries a body needs the generic HTTP annotation, because Retrofit's DELETE
     * annotation does not allow a body parameter.
     */
    @HTTP(method = "DELETE", path = "v2/thankyous.json", hasBody = true)
    fun deleteThank(@Body profileMessageThankRequest: ProfileMessageThankRequest): Completable

    @DELETE("v2/{type}/{id}/profile_messages/{entryId}.json")
    fun deleteProfileMessage(
        @Path("type") type: String,
        @Path("id") id: String,
        @Path("entryId") entryId: String,
    ): Completable

    @PUT("v2/{type}/{id}/profile_messages/{entryId}.json")
    fun editProfileMessage(
        @Path("type") type: String,
        @Path("id") id: String,
        @Path("entryId") entryId: String,
        @Body request: ProfileMessageRequest?,
    ): Single<ProfileMessageResponse>

    /**
     * A null query or withGoogle is left out of the URL, while page and perPage are always sent.
     */
    @GET("v2/pois.json")
    fun getPois(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("query") query: String?,
        @Query("with_google") withGoogle: Boolean?,
    ): Single<PoiResponse>
}
