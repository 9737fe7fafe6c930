/*
 * Declares Retrofit GET calls against the one news-feed endpoint, each returning an RxJava Single
 * of the parsed page. Paging uses a cursor: lower carries a timestamp or load key from an earlier
 * page. Retrofit leaves a null lower out of the URL.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.NewsFeedResult
import de.jalvarel.app.api.model.businessprofile.BusinessFeedResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PoiFeedService {

    @GET("v2/news_feeds.json")
    fun getOrgNewsFeed(
            @Query("lower") timestamp: Long?,
            @Query("s_iorgids") orgIds: List<String>,
            @Query("per_page") itemsPerPageCount: Int
    ): Single<NewsFeedResult>

    /**
     * The fixed only_biz flag in the path is merged with the annotated query parameters, and a
     * null noexp is omitted.
     */
    @GET("v2/news_feeds.json?only_biz=true")
    fun getPremiumBusinessFeed(
            @Query("lower") nextLoadKey: Long?,
            @Query("per_page") pageSize: Int,
            @Query("s_hood_ids") hoodIds: String,
            @Query("noexp") noExpiredEvents: Boolean?
    ): Single<BusinessFeedResponse>

    @GET("v2/news_feeds.json?only_biz=true")
    fun getPremiumBusinessFeed(
            @Query("s_ibizids") businessId: String,
            @Query("exchange_types[]") exchangeTypes: List<Int>,
            @Query("lower") nextLoadKey: Long?,
            @Query("per_page") pageSize: Int,
            @Query("noexp") noExpiredEvents: Boolean?
    ): Single<BusinessFeedResponse>

    @GET("v2/news_feeds.json?only_biz=true&com=true")
    fun getAggregatedPosts(
            @Query("lower") nextLoadKey: Long?,
            @Query("per_page") pageSize: Int,
            @Query("s_hood_ids") hoodIds: String,
            @Query("noexp") noExpiredEvents: Boolean
    ): Single<BusinessFeedResponse>

}
