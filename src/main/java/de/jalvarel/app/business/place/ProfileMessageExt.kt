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
    // Throws IllegalStateException when the sender is absent from linkedUsers, so callers must
    // pass a list containing every message author.
    val neighbour = linkedUsers.firstOrNull { it.id == userId }
        ?: error("Missing Linked User in Profile Messages Response")
    // Computed once and reused for every badge flag below; mutedUsers feeds into this list.
    val badges = neighbour.getBadgeList(mutedUsers)
    // id, createdAt and userId must be non-null or checkNotNull throws IllegalStateException; a
    // missing salutationId falls back to 2, and profileType 4 sets senderIsBusiness.
    return GuestBookEntry(
        id = checkNotNull(id),
        body = body.orEmpty(),
        name = "${neighbour.firstname} ${neighbour.lastname}",
        createAt = checkNotNull(createdAt),
        senderId = checkNotNull(userId),
        salutationId = neighbour.salutationId ?: 2,
        contentUpdatedAt = this.contentUpdatedAt,
        senderPictureUrl = neighbour.photoUrl,
        isSentByMe = userId == profileId,
        senderHood = neighbour.hoodTitle.orEmpty(),
        senderIsBusiness = neighbour.profileType == 4,
        senderCity = neighbour.city.orEmpty(),
        pictures = images.toValue(),
        alreadyThankedForGuestBook = when (placeType) {
            // Thank-you state is only read for UNCLAIMED and BUSINESS places; any other type, or
            // absent user data, counts as not thanked.
            PlaceType.UNCLAIMED -> userData?.unclaimedProfileMessage?.thankYouIds?.contains(id)
                ?: false
            PlaceType.BUSINESS -> userData?.businessProfileMessage?.thankYouIds?.contains(id)
                ?: false
            else -> false
        },
        venueThankYouCount = when (placeType) {
            // Count is 0 when user data, the counter map or this message's entry is missing.
            PlaceType.UNCLAIMED -> userData?.counter?.counterForUnclaimedProfileMessage?.get(id)?.count
                ?: 0
            PlaceType.BUSINESS -> userData?.counter?.counterForBusinessProfileMessage?.get(id)?.count
                ?: 0
            else -> 0
        },
        senderUserType = neighbour.userType?.toUserType() ?: UserType.USER,
        hasBadgeSupporter = badges.contains(Badge.SUPPORTER),
        hasBadgeBen = badges.contains(Badge.BEN),
        hasBadgeMuted = badges.contains(Badge.MUTED),
        hasBadgeSponsor = badges.contains(Badge.SPONSOR),
        showSupporterInfo = badges.contains(Badge.ORG_SUPPORTER),
    )
}

/**
 * @param user : The user that sent the profile message
 */

internal fun ProfileMessage.toGuestBookEntry(
    user: ProfileValue
): GuestBookEntry {
    // For a message sent by the given user: isSentByMe is always true and senderIsBusiness always
    // false, no linked-user lookup happens, and the thank-you fields keep GuestBookEntry's
    // defaults.
    return GuestBookEntry(
        id = checkNotNull(id),
        body = body.orEmpty(),
        name = "${user.firstName} ${user.lastName}",
        createAt = checkNotNull(createdAt),
        senderId = checkNotNull(userId),
        salutationId = user.salutationId,
        contentUpdatedAt = this.contentUpdatedAt,
        senderPictureUrl = user.photoUrl,
        isSentByMe = true,
        senderHood = user.hoodTitle,
        senderIsBusiness = false,
        senderCity = user.addressData.city,
        pictures = images.toValue(),
        senderUserType = user.userType,
        hasBadgeMuted = user.isMuted,
        hasBadgeSupporter = user.isSupporter,
        hasBadgeBen = user.isBen,
        hasBadgeSponsor = user.isSponsor,
        showSupporterInfo = user.isOrgSupporter,
    )
}
