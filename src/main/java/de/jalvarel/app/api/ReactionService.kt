/*
 * Declares Retrofit calls that add, remove and list reactions, each returning an RxJava Single.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.PlainSuccessResponse
import de.jalvarel.app.api.model.ReactionInput
import de.jalvarel.app.api.model.ReactionsResult
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface ReactionService {

    @POST("v2/reactions.json")
    fun addReaction(@Body reactionInput: ReactionInput): Single<PlainSuccessResponse>

    /**
     * Removal sends the same input in the body as addition does, and a DELETE with a body needs
     * the generic HTTP annotation.
     */
    @HTTP(method = "DELETE", path = "v2/reactions.json", hasBody = true)
    fun deleteReaction(@Body reactionInput: ReactionInput): Single<PlainSuccessResponse>

    /**
     * object_type is fixed in the path, and a null reaction type leaves that filter out.
     */
    @GET("v2/reactions.json?object_type=hood_message")
    fun getReactions(
        @Query("id") id: String,
        @Query("reaction_type") type: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Single<ReactionsResult>
}
