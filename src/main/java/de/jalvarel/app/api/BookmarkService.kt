/*
 * Declares Retrofit endpoints that create, delete and page bookmarks. Create and
 * delete-by-attachment each come in an RxJava form and a coroutine form. Paths are relative and
 * resolve against the base URL of the Retrofit instance that builds this interface.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.BookmarkObject
import de.jalvarel.app.api.model.BookmarkRequestInput
import de.jalvarel.app.api.model.BookmarkResult

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BookmarkService {

    @POST("v2/bookmarks.json")
    fun createBookmarkRx(@Body bookmarkRequestInput: BookmarkRequestInput): Single<BookmarkObject>

    /**
     * The coroutine variant hits the same endpoint but returns Response<Unit>, so any body is
     * dropped and callers must check isSuccessful; an HTTP error status does not throw.
     */
    @POST("v2/bookmarks.json")
    suspend fun createBookmark(@Body bookmarkRequestInput: BookmarkRequestInput): Response<Unit>

    @HTTP(method = "DELETE", path = "v2/bookmark_delete_by_attachment.json", hasBody = true)
    fun deleteBookmarkByAttachment(@Body bookmarkRequestInput: BookmarkRequestInput): Completable

    @HTTP(method = "DELETE", path = "v2/bookmark_delete_by_attachment.json", hasBody = true)
    suspend fun deleteBookmark(@Body bookmarkRequestInput: BookmarkRequestInput): Response<Unit>

    /**
     * Deletes one bookmark by id in the path and sends no body.
     */
    @DELETE("v2/bookmarks/{id}.json")
    fun deleteBookmarkRx(@Path("id") bookmarkId: String): Completable

    @GET("v2/bookmarks.json")
    fun getBookmarks(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("marketplace") isMarketplace: Boolean
    ): Single<BookmarkResult>

}
