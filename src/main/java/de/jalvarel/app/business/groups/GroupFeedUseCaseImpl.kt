/*
 * Loads a page of a group's posts by delegating to the home feed interactor. The call to use
 * depends on whether a timestamp cursor is given.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.business.HomeFeedInteractor
import de.jalvarel.app.business.model.PostValue

import io.reactivex.Single

class GroupFeedUseCaseImpl(
    private val interactor: HomeFeedInteractor
) : GroupFeedUseCase {

    override fun getFeed(id: String, lastTimestamp: Long?, perPage: Int): Single<List<PostValue>> {
        // A null timestamp means the first page, so the request carries no cursor. Otherwise the
        // posts are fetched relative to that timestamp.
        return if (lastTimestamp == null) {
            interactor.getGroupMessages(id, perPage)
        } else {
            interactor.getGroupMessages(id, lastTimestamp, perPage)
        }
    }
}
