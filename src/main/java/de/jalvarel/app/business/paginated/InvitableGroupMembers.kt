/*
 * Data class for a group id, so instances with equal ids are equal.
 */
package de.jalvarel.app.business.paginated

data class InvitableGroupMembers(
    val groupId: String
)
