/*
 * Declares the app's main REST endpoints as a Retrofit interface, with each path relative to the
 * Retrofit base URL. The newer calls are suspend functions that return a raw Response, so callApi
 * can turn them into a NetworkResult. The rest return RxJava Single or Completable, which run the
 * request on subscription and signal an HttpException for a non-2xx status. Most feeds share
 * v2/news_feeds.json and differ only by query strings fixed in the annotation plus @Query
 * arguments. Paging uses three schemes: lower or higher timestamps, page with per_page, and from
 * with size.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.DeleteReason
import de.jalvarel.app.api.model.EngagementModalInput
import de.jalvarel.app.api.model.FeedbackInput
import de.jalvarel.app.api.model.HoodMessageInputContainer
import de.jalvarel.app.api.model.HoodMessageReplyInputContainer
import de.jalvarel.app.api.model.HoodMessageUpdate
import de.jalvarel.app.api.model.HoodMessageWithLinkedEntitiesDto
import de.jalvarel.app.api.model.HtmlResponse
import de.jalvarel.app.api.model.Id
import de.jalvarel.app.api.model.ImageUploadResult
import de.jalvarel.app.api.model.InvitableUsersResponse
import de.jalvarel.app.api.model.InvitesResult
import de.jalvarel.app.api.model.MagicTokenResponse
import de.jalvarel.app.api.model.MarketplaceFeedResult
import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.api.model.NeighboursResult
import de.jalvarel.app.api.model.NewsFeedResult
import de.jalvarel.app.api.model.StartResult
import de.jalvarel.app.api.model.StatusId
import de.jalvarel.app.api.model.UserId
import de.jalvarel.app.api.model.explorationtiles.ExplorationTilesResponse
import de.jalvarel.app.api.model.search.SearchAllResponse
import de.jalvarel.app.api.model.search.SearchPostsResponse
import de.jalvarel.app.api.model.search.SearchUsersResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface JalvarelService {

    /**
     * Exploration Tiles
     */
    @GET("v2/exploration_tiles.json")
    suspend fun getExplorationTiles(): Response<ExplorationTilesResponse>

    /**
     * Groups
     */
    @GET("v2/news_feeds.json/")
    fun getGroupFeed(@Query("hgid") groupId: String, @Query("per_page") perPage: Int): Single<NewsFeedResult>

    /**
     * This overload pages past the first result set by also sending a lower timestamp.
     */
    @GET("v2/news_feeds.json/")
    fun getGroupFeed(@Query("hgid") groupId: String, @Query("lower") timestamp: Long, @Query("per_page") perPage: Int): Single<NewsFeedResult>

    /**
     * Old upload endpoint without type parameter
     */
    @Multipart
    @POST("v2/images/upload.json")
    fun uploadPictureLegacy(@Part picture: MultipartBody.Part): Single<ImageUploadResult>

    /**
     * The type string fills the {type} segment and picks the upload target. This suspend form is
     * meant to be wrapped by callApi, while the overload below sends the same request as a Single.
     */
    @Multipart
    @POST("v2/images/{type}/upload.json")
    suspend fun uploadPicture(@Path("type") type: String, @Part picture: MultipartBody.Part): Response<ImageUploadResult>

    @Multipart
    @POST("v2/images/{type}/upload.json")
    fun uploadPictureLegacy(@Path("type") type: String, @Part picture: MultipartBody.Part): Single<ImageUploadResult>

    /**
     * Biz aggregator
     */
    @GET("v2/news_feeds.json?only_biz=true&noexp=true&com=true&per_page=8&page=1")
    fun getBusinessAggregator(
        @Query("hood_ids[]") hoodIds: List<String?>
    ): Single<NewsFeedResult>

    /**
     * The fixed query returns only the first page, at most 8 items. %5B%5D is the percent-encoded
     * form of [], so the repeated exchange_types entries match the hood_ids[] style that the
     * parameter adds.
     */
    @GET("v2/news_feeds.json?date_created=desc&all_orgs=true&house_group=true&cid=4&exchange_types%5B%5D=1&exchange_types%5B%5D=2&outcome_type=open&per_page=8&page=1")
    fun getMarketplaceAggregator(@Query("hood_ids[]") hoodIds: List<String?>): Single<NewsFeedResult>

    /**
     * Only date and the hood list vary; the date string is sent unchanged, in whatever format the
     * caller passes.
     */
    @GET("v2/events.json?per_month=true&all_hgids=true&all_orgs=true&all_biz=true&house_group=true")
    fun getPerMonthEvents(
        @Query("date") date: String,
        @Query("hood_ids[]") hoodIds: List<String?>
    ): Single<NewsFeedResult>

    /**
     * This uses offset paging: from is the index of the first item and size is the count, so page
     * 3 at 20 per page is from=40, size=20. A null query is dropped, and empty id lists add no
     * parameters.
     */
    @GET("v2/search/marketplace_feed.json")
    suspend fun getMarketplaceFeed(
        @Query("query") query: String?,
        @Query("from") offset: Int,
        @Query("size") perPage: Int,
        @Query("category_ids[]") catIds: List<Int>,
        @Query("exchange_types[]") exchangeType: List<Int>
    ): Response<MarketplaceFeedResult>

    /**
     * startTimeFuture and futureEvents are dropped when null, while biz_events is always sent as
     * true or false.
     */
    @GET("v2/news_feeds.json?all_orgs=true&house_group=true")
    fun getEvents(
        @Query("starttime_future") startTimeFuture: Long?,
        @Query("mtids[]") messageTypes: List<Int>,
        @Query("hood_ids[]") hoodIds: List<String?>,
        @Query("per_page") perPage: Int,
        @Query("future_events") futureEvents: Boolean?,
        @Query("biz_events") includeBusinessEvents: Boolean
    ): Single<NewsFeedResult>

    /**
     * A null timestamp leaves out lower; topic and per_page are always sent.
     */
    @GET("v2/news_feeds.json?all_orgs=true&house_group=true&exchange_types%5B%5D=0&exchange_types%5B%5D=3")
    fun getThemedFeed(
        @Query("lower") timestamp: Long?,
        @Query("hood_ids[]") hoodIds: List<String?>,
        @Query("topic") topic: String,
        @Query("per_page") perPage: Int
    ): Single<NewsFeedResult>

    /**
     * News
     */
    @GET("v2/news_feeds.json?all_orgs=true&house_group=true&per_page=10&wcp=true")
    fun getOlderHomeFeed(@Query("lower") timestamp: Long?, @Query("s_hood_ids") hoodIds: String?, @Query("s_scids") categories: String): Single<NewsFeedResult>

    /**
     * This is the same feed as getOlderHomeFeed, but bounded by higher instead of lower and fixed
     * at per_page=1 instead of 10, so each call returns at most one item.
     */
    @GET("v2/news_feeds.json?all_orgs=true&house_group=true&per_page=1&wcp=true")
    fun getNewerHomeFeed(@Query("higher") timestamp: Long, @Query("s_hood_ids") hoodIds: String?, @Query("s_scids") categories: String): Single<NewsFeedResult>

    /**
     * marketplace is always sent as true or false, while lower is omitted when null.
     */
    @GET("v2/news_feeds/my_posts.json?")
    fun getUserOwnFeed(
        @Query("per_page") perPage: Int,
        @Query("marketplace") isMarketplace: Boolean,
        @Query("lower") timestamp: Long?
    ): Single<NewsFeedResult>

    /**
     * Message details
     */
    @GET("v2/news_feeds/{id}.json")
    fun getHoodMessageRx(@Path("id") postId: String): Single<HoodMessageWithLinkedEntitiesDto>

    /**
     * Publications
     */
    @GET("v2/public_news_feeds/{id}.json")
    fun getPublicHoodMessage(@Path("id") postId: String): Single<HoodMessageWithLinkedEntitiesDto>

    /**
     * Sends a HoodMessageUpdate body as a PUT to the same path that getHoodMessageRx reads from.
     */
    @PUT("v2/news_feeds/{id}.json")
    fun updateHoodMessageRx(
        @Path("id") postId: String,
        @Body hoodMessageUpdate: HoodMessageUpdate
    ): Single<HoodMessageWithLinkedEntitiesDto>

    /**
     * The Completable ignores any response body and only signals success or an error.
     */
    @DELETE("v2/news_feeds/{id}.json")
    fun deletePost(@Path("id") postId: String): Completable

    @POST("v2/news_feeds/{id}/send_reply.json")
    fun sendReplyRx(
        @Path("id") postId: String,
        @Body hoodMessageReplyInputContainer: HoodMessageReplyInputContainer
    ): Single<HoodMessageWithLinkedEntitiesDto>

    /**
     * Creating a post uses the collection path, while the id-based paths above address an existing
     * post.
     */
    @POST("v2/news_feeds.json")
    fun postHoodMessage(@Body hoodMessageInputContainerInput: HoodMessageInputContainer): Single<HoodMessageWithLinkedEntitiesDto>

    /**
     * The chosen status travels in a StatusId body, and only success or failure is reported back.
     */
    @POST("v2/news_feeds/{id}/event_participations.json")
    fun postEventParticipation(@Path("id") postId: String, @Body statusId: StatusId): Completable

    /**
     * Adding a vote sends the option in an Id body, while deleteEventTimeOptionVote names it in
     * the path. Both emit the post DTO.
     */
    @POST("v2/news_feeds/{id}/event_time_option_votes.json")
    fun postEventTimeOptionVote(@Path("id") postId: String, @Body optionId: Id): Single<HoodMessageWithLinkedEntitiesDto>

    @DELETE("v2/news_feeds/{id}/event_time_option_votes/{option}.json")
    fun deleteEventTimeOptionVote(@Path("id") postId: String, @Path("option") optionId: String): Single<HoodMessageWithLinkedEntitiesDto>

    /**
     * This shares its path with getInvitableUsers: POST invites one user given in a UserId body,
     * and GET lists the candidates.
     */
    @POST("v2/news_feeds/{id}/invites.json")
    fun postInvite(@Path("id") eventId: String, @Body userId: UserId): Single<InvitesResult>

    /**
     * A null query leaves out the parameter; page and per_page are always sent.
     */
    @GET("v2/news_feeds/{id}/invites.json")
    fun getInvitableUsers(
        @Path("id") eventId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("query") query: String?
    ): Single<InvitableUsersResponse>

    /**
     * neighbours
     */
    @GET("v2/neighbours.json?all=true")
    fun getNeighboursRx(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("tag_scope") tagScope: String,
        @Query("tag_name") tagName: String
    ): Single<NeighboursResult>

    /**
     * This overload is told apart by its parameter list. Every filter except per_page is omitted
     * when null, and a null hoodIds list adds no hood_ids[] entries.
     */
    @GET("v2/neighbours.json")
    fun getNeighboursRx(
        @Query("limit_by_hood_group_id") limitByGroupId: String?,
        @Query("query") query: String?,
        @Query("sort_by") sortBy: String?,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int?,
        @Query("hood_ids[]") hoodIds: List<String?>?
    ): Single<NeighboursResult>

    @GET("v2/neighbours/{id}.json")
    fun getNeighbour(@Path("id") userId: String): Single<NeighbourResult>

    /**
     * Muting sends the user id in an Id body, while unMuteNeighbour passes it in the path. Both
     * emit a NeighboursResult.
     */
    @POST("v2/profile/muted_users.json")
    fun muteNeighbour(@Body id: Id): Single<NeighboursResult>

    @DELETE("v2/profile/muted_users/{id}.json")
    fun unMuteNeighbour(@Path("id") id: String): Single<NeighboursResult>

    /**
     * Muting a post goes under the post's news_feeds path, while unMutePost deletes from the
     * profile's muted_hood_messages collection.
     */
    @POST("v2/news_feeds/{id}/muted_hood_messages.json")
    fun mute(@Path("id") postId: String): Completable

    @DELETE("v2/profile/muted_hood_messages/{id}.json")
    fun unMutePost(@Path("id") id: String): Completable

    /**
     * Start data
     */
    @GET("v2/start_mobile.json?groupped_marketplace%5Bper_page%5D=10&orgs=true&wcp=true")
    fun getStartData(): Single<StartResult>

    /**
     * Search
     */
    @GET("v2/search.json?all=true&scope=all&include_marketplace=false")
    fun searchAll(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<SearchAllResponse>

    /**
     * The searches here differ only in their fixed scope and marketplace flags; query, page and
     * per_page are always sent.
     */
    @GET("v2/search.json?scope=hood_messages&include_marketplace=false")
    fun getPosts(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<SearchPostsResponse>

    @GET("v2/search.json?scope=marketplace")
    fun searchMarketplace(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<SearchPostsResponse>

    @GET("v2/search.json?all=true&scope=users")
    fun getUsers(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<SearchUsersResponse>

    /**
     * Feedback
     */
    @POST("v2/feebacks.json")
    fun sendFeedback(@Body feedbackInput: FeedbackInput): Completable

    /**
     * Misc
     */
    @POST("v2/magic_token.json")
    fun magicToken(): Single<MagicTokenResponse>

    /**
     * The argument named query is sent as the id parameter.
     */
    @GET("v2/nebenpage.json")
    fun getHtml(@Query("id") query: String): Single<HtmlResponse>

    /**
     * Delete
     */
    @HTTP(method = "DELETE", path = "v2/profile.json", hasBody = true)
    fun deleteAccount(@Body deleteReason: DeleteReason): Completable

    /**
     * Takes no arguments; the Completable completes on a 2xx status.
     */
    @POST("v2/export.json")
    fun dataExportRequest(): Completable

    /**
     * Engagement
     */
    @POST("v2/engagement_modal.json")
    fun notifyInteraction(@Body engagementModalInput: EngagementModalInput): Completable
}
