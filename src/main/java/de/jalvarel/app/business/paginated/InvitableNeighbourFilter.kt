/*
 * Data class for a post id, so instances with equal ids are equal.
 */
package de.jalvarel.app.business.paginated

data class InvitableNeighbourFilter(
    val postId: String
)
