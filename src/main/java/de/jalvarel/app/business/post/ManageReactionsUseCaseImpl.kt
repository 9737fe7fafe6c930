/*
 * Sends add and remove reaction requests for a post to ReactionService, each built with
 * ReactionInput.create and the literal "hood_message", and passes the returned Single through
 * applySchedulers with the injected schedulers.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.api.ReactionService
import de.jalvarel.app.api.model.PlainSuccessResponse
import de.jalvarel.app.api.model.ReactionInput
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single

class ManageReactionsUseCaseImpl(
    private val reactionService: ReactionService,
    private val schedulers2: RxSchedulers2
) : ManageReactionsUseCase {

    override fun removeReaction(postId: String): Single<PlainSuccessResponse> {
        // Removal passes null where addReaction passes reactionType.reactionTypeString; the postId
        // and literal are the same.
        return reactionService.deleteReaction(ReactionInput.create(postId, null, "hood_message"))
            .applySchedulers(schedulers2)
    }

    override fun addReaction(postId: String, reactionType: ReactionType): Single<PlainSuccessResponse> {
        return reactionService.addReaction(ReactionInput.create(postId, reactionType.reactionTypeString, "hood_message"))
            .applySchedulers(schedulers2)
    }
}
