/*
 * Bundles the state of a post's action area, covering reactions, reply and bookmark data and
 * layout flags, with a factory for an empty, hidden starting value.
 */
package de.jalvarel.app.ui.post.compose

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field is a val, so updates go through the data class copy(); reactions are held as an
 * ImmutableList.
 */
data class PostActionData(
    val shouldShow: Boolean,
    val myReaction: Reaction,
    val userReactions: ImmutableList<ReactionButton>,
    val popUpReactionsData: ReactionPopUpItemsData,
    val replyCount: Int,
    val totalReactions: Int,
    val reply: Reply,
    val bookMark: BookMark,
    val isDetails: Boolean,
    val isPrivate: Boolean,
    val verticalIconLayout: Boolean,
    val showReactionBar: Boolean,
    val isLastSubComponent: Boolean,
) {

    companion object {
        /**
         * shouldShow is false and counts are zero, but verticalIconLayout and isLastSubComponent
         * start true.
         */
        fun init() = PostActionData(
            shouldShow = false,
            myReaction = Reaction.None,
            userReactions = persistentListOf(),
            popUpReactionsData = ReactionPopUpItemsData(emptyList(), emptyList()),
            replyCount = 0,
            totalReactions = 0,
            reply = Reply.None,
            bookMark = BookMark(false),
            isDetails = false,
            isPrivate = false,
            verticalIconLayout = true,
            showReactionBar = false,
            isLastSubComponent = true,
        )
    }
}
