package de.jalvarel.app.ui.post

import de.jalvarel.app.R
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.model.ReplyValue
import de.jalvarel.app.business.model.total
import de.jalvarel.app.ui.post.compose.MarketListItemData

/**
 * Null for closed posts, for three or fewer replies, or when no non-empty reply has more than one
 * reaction. The map is keyed by reaction total, so replies with equal totals collapse and the
 * later one wins. Example: totals 3, 5, 5, 1 give {3, 5, 1}, then {3, 5}, and the second reply
 * with 5 is returned.
 */
fun PostValue.popularReply(): ReplyValue? {
    return this
        .takeIf { !isClosed }
        .takeIf { replies.size > 2 }
        ?.replies
        ?.filter { it.body.isNotEmpty() }
        ?.map { it.reactionsCount.total() to it }?.toMap()
        ?.filter { (count, _) -> count > 1 }
        ?.takeIf { it.isNotEmpty() }
        ?.let { it.keys.maxOrNull() to it }
        ?.let { (maxReactions, repliesWithReactions) ->
            repliesWithReactions.filter { (count, _) -> count == maxReactions }.values
        }
        ?.lastOrNull()
}

/**
 * The when is an expression, so a new ReactionType without a branch fails to compile.
 */
fun ReactionType.toIcon24() = when (this) {
    ReactionType.THANK_YOU -> R.drawable.ic_thanked_24
    ReactionType.LOVE -> R.drawable.ic_fabulous_24
    ReactionType.GOOD_IDEA -> R.drawable.ic_good_idea_24
    ReactionType.BRAVO -> R.drawable.ic_bravo_24
    ReactionType.AGREE -> R.drawable.ic_agree_24
    ReactionType.SUPPORT -> R.drawable.ic_support_24
    ReactionType.HAHA -> R.drawable.ic_haha_24
    ReactionType.WOW -> R.drawable.ic_wow_24
    ReactionType.SAD -> R.drawable.ic_sad_24
}

/**
 * Same mapping as toIcon24, using the 20-sized drawables.
 */
fun ReactionType.toIcon20() = when (this) {
    ReactionType.THANK_YOU -> R.drawable.ic_thanks_20
    ReactionType.LOVE -> R.drawable.ic_fabulous_20
    ReactionType.GOOD_IDEA -> R.drawable.ic_good_idea_20
    ReactionType.BRAVO -> R.drawable.ic_bravo_20
    ReactionType.AGREE -> R.drawable.ic_agree_20
    ReactionType.SUPPORT -> R.drawable.ic_support_20
    ReactionType.HAHA -> R.drawable.ic_haha_20
    ReactionType.WOW -> R.drawable.ic_wow_20
    ReactionType.SAD -> R.drawable.ic_sad_20
}

fun PostValue.toPostActionsMenuData(): PostActionsMenuData =
    PostActionsMenuData(
        postSubject = subject,
        postAuthor = author,
        postIsMarketplace = isMarketplace,
        postFollowed = isFollowing,
        postMuted = isMuted,
        postClosed = isClosed,
        postOutcome = outcome,
        postPollHasVotes = isPollWithVotes,
        postYours = isYours,
        postType = type,
        fromPublicFeed = fromPublicFeed,
        embeddedPost = toEmbeddedPost()
    )

/**
 * signedUrl is empty when there are no images or the first image has no url.
 */
fun PostValue.toMarketListItemData(): MarketListItemData =
    MarketListItemData(
        postId = id,
        postSubject = subject,
        postSubCategory = subCategory,
        postUpdatedAt = updatedAt,
        postCreatedAt = createdAt,
        postLastEditAt = lastEditAt,
        signedUrl = images.firstOrNull()?.url.orEmpty(),
        postExchangeType = exchangeType,
        sponsored = showSponsoredOnHeader && author is PostAuthor.Business,
        marketIsBookmarked = isBookmarked,
        price = price,
        closed = outcome == 2
    )
