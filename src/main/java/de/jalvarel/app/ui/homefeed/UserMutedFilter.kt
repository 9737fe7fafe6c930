/*
 * Predicate matching feed items posted by the neighbour named in a muted-user update.
 */
package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

private class UserMutedFilter(
    private val user: PostUpdate.MutedUser
) : (HomeFeedItem) -> Boolean {
    override fun invoke(adapterItem: HomeFeedItem): Boolean {
        // Matches by shadowId; items without a post, or with another kind of author, give false.
        return when (val author = adapterItem.post?.author) {
            is PostAuthor.Neighbour -> author.id == user.shadowId
            else -> false
        }
    }
}
