/*
 * Defines a closed set of change events for posts, replies, places and users, so a `when` over
 * `PostUpdate` can cover every case without an else branch. Most variants name their target by
 * `postId`. `Refresh` and `Bump` carry a whole `PostValue`, place variants pair `embeddedPlaceId`
 * with `PlaceType`, and `MutedUser` uses `shadowId`.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ReactionsCount

sealed class PostUpdate {
    /**
     * A data object is a single instance with value-style `toString` and equality, and it carries
     * no payload.
     */
    data object PlaceCreated : PostUpdate()

    data class Deleted(
        val postId: String
    ) : PostUpdate()

    data class Closed(
        val postId: String
    ) : PostUpdate()

    data class Reopened(
        val postId: String
    ) : PostUpdate()

    data class Refresh(
        val post: PostValue
    ) : PostUpdate()

    /**
     * `Bump` holds the same payload as `Refresh`, so consumers can tell them apart only by their
     * subtype.
     */
    data class Bump(
        val post: PostValue
    ) : PostUpdate()

    data class PostReactionsChanged(
        val postId: String,
        val reactionsCount: ReactionsCount
    ) : PostUpdate()

    data class ReplyReactionsChanged(
        val postId: String,
        val replyId: String,
        val reactionsCount: ReactionsCount
    ) : PostUpdate()

    data class Bookmark(
        val isBookmarked: Boolean,
        val postId: String,
        val isMarketplace: Boolean
    ) : PostUpdate()

    data class MutedPlace(
        val embeddedPlaceId: String,
        val placeType: PlaceType,
        val isMuted: Boolean
    ) : PostUpdate()

    data class Recommendation(
        val embeddedPlaceId: String,
        val placeType: PlaceType,
        val isRecommended: Boolean,
        val count: Int
    ) : PostUpdate()

    data class MutedUser(
        val shadowId: String,
        val isMuted: Boolean
    ) : PostUpdate()

    /**
     * `embeddedUser` is nullable, so a reply intent may name no user.
     */
    data class ReplyIntent(val postId: String, val embeddedUser: EmbeddedUser?) : PostUpdate()

    data class UnMuted(
        val postId: String
    ) : PostUpdate()
}
