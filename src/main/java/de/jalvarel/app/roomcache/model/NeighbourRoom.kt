/*
 * Caches a neighbour's profile as a Room row in the neighbour table, keyed by id. The companion's
 * from builds a row from a NeighbourResult API object, and toValue turns the row back into a
 * NeighbourValue for business code. toValue fills missing text with empty strings and turns badge
 * strings into boolean flags. The caller supplies the hood and the you, in-hood and muted flags,
 * because the row does not store them.
 */
package de.jalvarel.app.roomcache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.NeighbourValue

@Entity(tableName = "neighbour")
data class NeighbourRoom(
    @PrimaryKey val id: String,
    val profileType: Int,
    val firstName: String?,
    val lastName: String?,
    val street: String?,
    val hoodTitle: String?,
    val zipCode: String?,
    val city: String?,
    val description: String?,
    val photoUrl: String?,
    val salutationId: Int?,
    val hoodId: String?,
    val answersThanksHiCount: Int?,
    val successfulInviteCount: Int?,
    val photoThumbUrl: String?,
    val orgId: String?,
    val bizId: String?,
    val badges: List<String>
) {

    companion object {
        /**
         * A null profileType becomes 4 and null badges become an empty list. Each missing activity
         * count adds 0, so 3 replies, no thank-yous and 2 welcomes give 5, and the sum is set even
         * without activityInformation. successfulInviteCount stays null in that case.
         */
        fun from(user: NeighbourResult): NeighbourRoom =
            NeighbourRoom(
                id = user.id,
                profileType = user.profileType ?: 4,
                firstName = user.firstname,
                lastName = user.lastname,
                street = user.street,
                zipCode = user.zipCode,
                city = user.city,
                description = user.description,
                photoUrl = user.photoUrl,
                salutationId = user.salutationId,
                hoodId = user.hoodId,
                hoodTitle = user.hoodTitle,
                // replies, thank-yous and welcomes are counted together
                answersThanksHiCount =
                (user.activityInformation?.createdReplyCount ?: 0) +
                    (user.activityInformation?.createdThankyouCount ?: 0) +
                    (user.activityInformation?.createdWelcomeCount ?: 0),
                successfulInviteCount = user.activityInformation?.successfulInvitesCount,
                photoThumbUrl = user.photoThumbUrl,
                orgId = user.organizationId,
                bizId = user.businessId,
                badges = user.badges ?: listOf()
            )
    }

    /**
     * hoodTitle is read from the passed hoodValue, not from the stored column, so a null hoodValue
     * yields an empty title. houseNumber is always empty, salutationId defaults to 2, and
     * profileType is passed on as profileReach.
     */
    fun toValue(hoodValue: HoodValue?, isYou: Boolean, isInYourHood: Boolean, isMuted: Boolean): NeighbourValue =
        NeighbourValue(
            id = id,
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            addressData = AddressData(
                street = street ?: "",
                houseNumber = "",
                zipCode = zipCode ?: "",
                city = city ?: ""
            ),
            isMuted = isMuted,
            isYou = isYou,
            isInYourHood = isInYourHood,
            answersThanksHiCount = answersThanksHiCount ?: 0,
            successfulInviteCount = successfulInviteCount ?: 0,
            hoodId = hoodId ?: "",
            hood = hoodValue,
            hoodTitle = hoodValue?.title ?: "",
            description = description ?: "",
            photoUrl = photoUrl ?: "",
            photoThumbUrl = photoThumbUrl ?: "",
            isBen = badges.contains("is_super_neighbour"),
            isSupporter = badges.contains("is_supporter"),
            isSponsor = badges.contains("commercial_supporter"),
            isOrgSupporter = badges.contains("organization_supporter"),
            orgId = orgId,
            bizId = bizId,
            profileReach = profileType,
            salutationId = salutationId ?: 2
        )

}
