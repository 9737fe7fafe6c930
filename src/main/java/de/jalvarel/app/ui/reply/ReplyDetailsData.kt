/*
 * Groups a reply's display flags, optional parent post id, nullable reactionText, and its reaction
 * list and counts.
 */
package de.jalvarel.app.ui.reply

import de.jalvarel.app.business.model.ReactionsCount

import kotlinx.collections.immutable.ImmutableList

data class ReplyDetailsData(
    val shouldShowReplyToReply: Boolean,
    val isClosed: Boolean,
    val parentPostId: String?,
    val reactionText: Int?,
    val replyReactions: ImmutableList<ReplyReactions>,
    val reactionsCount: ReactionsCount,
)
