/*
 * Converts a neighbour into a private message author, building the display name differently for
 * businesses and organisations than for private people.
 */
@file:JvmName("PrivateMessageAuthorKt")

package de.jalvarel.app.business.model

fun NeighbourValue.toPrivateMessageAuthor(): PrivateMessageAuthor {
    val isOrg = bizId != null
    // An organisation without a business id still counts as non-personal, so together these two
    // flags mean bizId or orgId is non-null.
    val isOrphanOrg = bizId == null && orgId != null
    // Businesses and organisations only show their first name field
    val nameStr =
        if (isOrg || isOrphanOrg) {
            firstName
        } else {
            "$firstName $lastName"
        }
    return PrivateMessageAuthor(
        id,
        nameStr,
        salutationId,
        photoThumbUrl,
        userType,
        photoTransformValue,
        hood,
        bizId,
        orgId,
        isBen,
        isSupporter,
        isOrgSupporter,
        isSponsor
    )
}
