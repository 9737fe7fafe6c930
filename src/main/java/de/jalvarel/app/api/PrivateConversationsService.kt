/*
 * Declares Retrofit calls for private conversations between the current user and another user: a
 * paged list of conversations, the messages with one user, sending a message, hiding a
 * conversation and deleting a single message. Conversation-level calls are keyed by the other
 * user's id, and message deletion by the message id.
 */
package de.jalvarel.app.api

import de.jalvarel.app.api.model.DeletedObjectResponse
import de.jalvarel.app.api.model.PrivateConversationMessage
import de.jalvarel.app.api.model.PrivateConversationMessageResult
import de.jalvarel.app.api.model.PrivateConversationMessagesResult
import de.jalvarel.app.api.model.PrivateConversationsResult
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PrivateConversationsService {

    @GET("v2/private_conversations.json")
    fun getPrivateConversations(
            @Query("page") page: Int,
            @Query("per_page") perPage: Int
    ): Single<PrivateConversationsResult>

    /**
     * lower and higher bound the message window. Either one is left out of the URL when null, so
     * passing both as null sends no bound.
     */
    @GET("v2/private_conversations/{user_id}.json")
    fun getPrivateConversation(
            @Path("user_id") targetUserId: String,
            @Query("lower") lower: Long?,
            @Query("higher") higher: Long?
    ): Single<PrivateConversationMessagesResult>

    @POST("v2/private_conversations.json")
    fun postPrivateConversation(
            @Body message: PrivateConversationMessage
    ): Single<PrivateConversationMessageResult>

    @POST("v2/private_conversations/{user_id}/hide.json")
    fun deleteConversation(@Path("user_id") targetUserId: String): Completable

    @DELETE("v2/private_conversation_messages/{message_id}.json")
    fun deleteMessage(@Path("message_id") messageId: String): Single<DeletedObjectResponse>
}
