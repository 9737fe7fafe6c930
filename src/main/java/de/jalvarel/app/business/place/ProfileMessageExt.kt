/*
 * Converts a ProfileMessage API record into a GuestBookEntry. One overload takes the author from
 * linked neighbours and reads thank state from live user data. The other takes the author from a
 * ProfileValue and marks the entry as the viewer's own. Both throw IllegalStateException when the
 * message id, creation date or author id is null.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.api.model.livedata.UserData
import de.jalvarel.app.api.model.place.ProfileMessage
import de.jalvarel.app.business.model.Badge
import de.jalvarel.app.business.model.GuestBookEntry
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.business.model.getBadgeList
import de.jalvarel.app.business.model.toUserType
import de.jalvarel.app.business.pictures.toValue

/**
 *
 * You have to make sure the linked users contain the user when this method is called
 */

internal fun ProfileMessage.toGuestBookEntry(
    linkedUsers: List<NeighbourResult>,
    userData: UserData?,
    profileId: String,
    placeType: PlaceType,
    mutedUsers: List<String>
): GuestBookEntry {
    // Picks the first neighbour whose id matches the message author, so later duplicates are
    // ignored; no match throws IllegalStateException, hence the precondition above.
    val neighbour = linkedUsers.firstOrNull { it.id == userId }
        ?: error("Missing Linked User in Profile Messages Response")
    // Badges are computed once against the muted-user ids, then checked for each flag below.
    val badges = neighbour.getBadgeList(mutedUsers)
    // Salutation falls back to 2 and user type to UserType.USER when the neighbour lacks them;
    // isFromYou compares the author id with profileId.
    return GuestBookEntry(
        id = checkNotNull(id),
        body = body.orEmpty(),
        authorName = "${neighbour.firstname} ${neighbour.lastname}",
        creationDate = checkNotNull(createdAt),
        authorId = checkNotNull(userId),
        salutationId = neighbour.salutationId ?: 2,
        contentUpdatedAt = this.contentUpdatedAt,
        avatar = neighbour.photoUrl,
        isFromYou = userId == profileId,
        authorHood = neighbour.hoodTitle.orEmpty(),
        external = neighbour.profileType == 4,
        authorCity = neighbour.city.orEmpty(),
        images = images.toValue(),
        thanked = when (placeType) {
            // Only UNCLAIMED and BUSINESS read thank-you ids; a null anywhere in the chain, or any
            // other place type, gives false.
            PlaceType.UNCLAIMED -> userData?.unclaimedProfileMessage?.thankYouIds?.contains(id)
                ?: false
            PlaceType.BUSINESS -> userData?.businessProfileMessage?.thankYouIds?.contains(id)
                ?: false
            else -> false
        },
        thankCount = when (placeType) {
            // With a counter entry of count 5 for this message id this yields 5; a missing entry,
            // null user data or another place type yields 0.
            PlaceType.UNCLAIMED -> userData?.counter?.counterForUnclaimedProfileMessage?.get(id)?.count
                ?: 0
            PlaceType.BUSINESS -> userData?.counter?.counterForBusinessProfileMessage?.get(id)?.count
                ?: 0
            else -> 0
        },
        userType = neighbour.userType?.toUserType() ?: UserType.USER,
        isSupporter = badges.contains(Badge.SUPPORTER),
        isBen = badges.contains(Badge.BEN),
        isMuted = badges.contains(Badge.MUTED),
        isSponsor = badges.contains(Badge.SPONSOR),
        isOrgSupporter = badges.contains(Badge.ORG_SUPPORTER),
    )
}

/**
 * @param user : The user that sent the profile message
 */

internal fun ProfileMessage.toGuestBookEntry(
    user: ProfileValue
): GuestBookEntry {
    // Every author field comes from the given ProfileValue, isFromYou is fixed to true, external
    // to false, and no thank state is passed.
    return GuestBookEntry(
        id = checkNotNull(id),
        body = body.orEmpty(),
        authorName = "${user.firstName} ${user.lastName}",
        creationDate = checkNotNull(createdAt),
        authorId = checkNotNull(userId),
        salutationId = user.salutationId,
        contentUpdatedAt = this.contentUpdatedAt,
        avatar = user.photoUrl,
        isFromYou = true,
        authorHood = user.hoodTitle,
        external = false,
        authorCity = user.addressData.city,
        images = images.toValue(),
        userType = user.userType,
        isMuted = user.isMuted,
        isSupporter = user.isSupporter,
        isBen = user.isBen,
        isSponsor = user.isSponsor,
        isOrgSupporter = user.isOrgSupporter,
    )
}
