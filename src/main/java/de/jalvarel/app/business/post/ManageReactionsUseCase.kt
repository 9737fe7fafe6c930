/*
 * Contract for adding a reaction of a given type to a post and for removing a post's reaction
 * without naming a type, each returning a plain success response.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.api.model.PlainSuccessResponse
import de.jalvarel.app.business.model.ReactionType
import io.reactivex.Single

interface ManageReactionsUseCase {

    fun addReaction(postId: String, reactionType: ReactionType): Single<PlainSuccessResponse>

    fun removeReaction(postId: String): Single<PlainSuccessResponse>
}
