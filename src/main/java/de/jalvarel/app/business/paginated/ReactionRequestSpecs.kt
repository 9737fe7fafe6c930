/*
 * Bundles a post id, optional reply id, reaction counts and optional reaction name.
 */
package de.jalvarel.app.business.paginated

import de.jalvarel.app.business.model.ReactionsCount

data class ReactionRequestSpecs(
    val postId: String,
    val replyId: String?,
    val reactionsCount: ReactionsCount,
    val reactionName: String?
)
