package de.jalvarel.app.ui.post.details

import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedPlaceDeleted
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.ReplyValue
import de.jalvarel.app.business.model.filterCounts
import de.jalvarel.app.ui.pictures.ResizeService
import de.jalvarel.app.ui.post.toIcon20
import de.jalvarel.app.ui.reply.PostReplyData
import de.jalvarel.app.ui.reply.PostReplyOptionsData
import de.jalvarel.app.ui.reply.ReplyDetailsData
import de.jalvarel.app.ui.reply.ReplyReactions
import de.jalvarel.app.ui.reply.title
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds one PostReplyData list row from a ReplyValue. isSelected is true only for the reply whose
 * id equals replyId. Authors that are not Neighbour get salutationId 2 for the placeholder.
 */
private fun ReplyValue.toReplyData(
    displayMetricsDensity: Float,
    parentPostIsClosed: Boolean,
    replyId: String?,
    isFirst: Boolean,
    isLast: Boolean,
    shouldShowReplyToReply: Boolean,
    placeholderGenerator: (Int, String) -> Int
): PostReplyData {
    val reply = this
    // The avatar is requested at 48 dp in pixels, truncated: density 2.75 gives 132 px.
    // firstEmbeddedPlace accepts deleted places too. Options list embedded values as places, then
    // users, then URLs, whatever their order in the reply.
    return PostReplyData(
        id = reply.id,
        isSelected = replyId == reply.id,
        body = reply.body,
        author = reply.author,
        date = reply.updatedAt,
        links = reply.links.toImmutableList(),
        embeddedUsers = reply.embeddedValues.filterIsInstance<EmbeddedUser>().toImmutableList(),
        authorImageUrl = ResizeService.buildResizedAvatarUrl(
            size = (48 * displayMetricsDensity).toInt(),
            authorUrl = reply.author.avatarUrl,
            transformValue = reply.author.avatarUrlTransformValue
        ),

        authorPlaceholder = placeholderGenerator.invoke(
            (reply.author as? PostAuthor.Neighbour)?.salutationId ?: 2,
            reply.author.id
        ),
        firstEmbeddedUrl = reply.embeddedValues.filterIsInstance<EmbeddedUrl>().firstOrNull(),
        firstEmbeddedPlace = reply.embeddedValues.filter { it is EmbeddedPlace || it is EmbeddedPlaceDeleted }.firstOrNull(),
        isEdited = reply.edited,
        isFirst = isFirst,
        isLast = isLast,
        attachments = reply.images.toImmutableList(),
        attachmentCount = reply.images.size,
        replyDetailsData = ReplyDetailsData(
            isRepliedToReply = shouldShowReplyToReply,
            parentPostIsClosed = parentPostIsClosed,
            parentPostId = reply.parentPostId,
            userReactionText = reply.userReaction?.title(),
            reactionsTypes = reply.reactionsCount.filterCounts(true).keys.take(3).map {
                // Shows at most three reaction types, in the iteration order of the
                // filterCounts(true) map, each with its 20-size icon; reactionCount still carries
                // the full map.
                ReplyReactions(icon = it.toIcon20(), reactionValue = it)
            }.toImmutableList(),
            reactionCount = reply.reactionsCount
        ),
        replyOptionsData = PostReplyOptionsData(
            isCurrentUserReply = reply.isYours,
            emdeddedValues = (
                reply.embeddedValues.filter { it is EmbeddedPlace || it is EmbeddedPlaceDeleted } +
                    reply.embeddedValues.filterIsInstance<EmbeddedUser>() +
                    reply.embeddedValues.filterIsInstance<EmbeddedUrl>()
                ).toImmutableList()
        ),
        userReaction = reply.userReaction,
        userReactionOptions = reply.validReactionTypes.toImmutableList()
    )
}
