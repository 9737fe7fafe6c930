/*
 * Bundles a post's subject, author, state flags, outcome and type codes, and its embedded post
 * into one immutable value for the post actions menu.
 */
package de.jalvarel.app.ui.post

import de.jalvarel.app.business.model.EmbeddedPost
import de.jalvarel.app.business.model.PostAuthor

data class PostActionsMenuData(
    val subject: String,
    val author: PostAuthor,
    val isMarketplace: Boolean,
    val isFollowing: Boolean,
    val isMuted: Boolean,
    val isClosed: Boolean,
    val outcome: Int,
    val isPollWithVotes: Boolean,
    val isYours: Boolean,
    val type: Int,
    val fromPublicFeed: Boolean,
    val embeddedPost: EmbeddedPost
)
