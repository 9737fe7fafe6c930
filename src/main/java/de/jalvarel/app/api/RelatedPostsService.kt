/*
 * Fetches the posts related to one news-feed post, URL-encoding the id before it goes into the
 * path.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.RelatedPostsResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface RelatedPostsService {

    @GET("v2/news_feeds/{id}/related.json")
    fun getRelatedPosts(@Path("id", encoded = false) postId: String): Single<RelatedPostsResult>
}
