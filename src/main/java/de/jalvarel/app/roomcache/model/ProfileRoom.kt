/*
 * Caches the user's profile in a Room table and converts it in both directions: from holds the
 * API's ProfileDto as a flat row, and toValue turns a row back into the business ProfileValue. The
 * row keeps only the ids of the hood, partner and requested partner, so whoever calls toValue must
 * load those related objects, plus groups and hood lists, and pass them in. Nullable columns keep
 * what the API sent, and defaults for missing values are mostly applied only in toValue.
 */
package de.jalvarel.app.roomcache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PersonalDataValue
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.api.model.ProfileDto
import de.jalvarel.app.roomcache.toDate

/**
 * One row per profile, keyed by id. The hood id is stored in the column own_hood_id, while
 * partner_id and request_partner_id hold the partner's id and the user id from the partner
 * request; createdAt holds the DTO timestamp's time value.
 */
@Entity(tableName = "profile")
data class ProfileRoom(
    @PrimaryKey val id: String,
    val hashId: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val state: String?,
    val street: String?,
    val houseNumber: String?,
    val zipCode: String?,
    val city: String?,
    val description: String?,
    val photoUrl: String?,
    val salutationId: Int?,
    val birthDay: String?,
    val birthMonth: String?,
    val birthYear: String?,
    val inHoodSince: String?,
    val originalFrom: String?,
    val familyStatus: String?,
    val profession: String?,
    val answersThanksHiCount: Int?,
    val successfulInviteCount: Int?,
    val privacyOpenProfile: Boolean?,
    val privacyShowFullAddress: Boolean?,
    val privacyLastNameAbbreviated: Boolean?,
    val privacyShowYearOfBirth: Boolean?,
    val wantsPushNotifications: Boolean,
    val lat: Double?,
    val lng: Double?,
    val showSupporterStatus: Boolean?,

    // ids
    @ColumnInfo(name = "own_hood_id") val hood_id: String?,
    val partner_id: String?,
    val request_partner_id: String?,

    // lists
    val privateBadges: List<String>,
    val badges: List<String>,

    val createdAt: Long?,

    val inviteTrackingToken: String?,

    val activeBusinessProfilesCount: Int,
    val activeOrganizationProfilesCount: Int,
) {
    /**
     * Fills every null text column with an empty string and null counts with 0. Missing privacy
     * flags default to true, except privacyLastNameAbbreviated, which defaults to false, and a
     * missing salutationId becomes 2. isBen and isSupporter are true only when the exact badge
     * string is present in badges or privateBadges respectively. hoodTitle comes from the passed
     * hood, so a null hoodValue gives an empty title.
     */
    fun toValue(
        hoodValue: HoodValue?,
        partner: NeighbourValue?,
        requestedPartner: NeighbourValue?,
        groups: List<GroupSimple>,
        hoodHoods: List<HoodValue>
    ) = ProfileValue(
        id = id,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        state = state ?: "",
        addressData = AddressData(
            street = street ?: "",
            houseNumber = houseNumber ?: "",
            zipCode = zipCode ?: "",
            city = city ?: ""
        ),
        description = description ?: "",
        email = email ?: "",
        answersThanksHiCount = answersThanksHiCount ?: 0,
        successfulInviteCount = successfulInviteCount ?: 0,
        privacyOpenProfile = privacyOpenProfile ?: true,
        privacyShowFullAddress = privacyShowFullAddress ?: true,
        privacyShowYearOfBirth = privacyShowYearOfBirth ?: true,
        salutationId = salutationId ?: 2,
        hashId = hashId,
        wantsPushNotifications = wantsPushNotifications,
        photoUrl = photoUrl ?: "",
        hood = hoodValue,
        hoodTitle = hoodValue?.title ?: "",
        personalData = PersonalDataValue(
            birthDay = birthDay ?: "",
            birthMonth = birthMonth ?: "",
            birthYear = birthYear ?: "",
            familyStatus = familyStatus ?: "",
            profession = profession ?: "",
            inHoodSince = inHoodSince ?: "",
            originalFrom = originalFrom ?: ""
        ),
        privacyLastNameAbbreviated = privacyLastNameAbbreviated ?: false,
        partner = partner,
        requestedPartner = requestedPartner,
        // both coordinates are required, otherwise no location is passed on
        location = if (lat != null && lng != null) listOf(lat, lng) else emptyList(),
        isBen = badges.contains("is_super_neighbour"),
        showSupporterStatus = showSupporterStatus ?: false,
        isSupporter = privateBadges.contains("is_supporter"),
        hoodHoods = hoodHoods,
        groups = groups,
        inviteTrackingToken = inviteTrackingToken ?: "",
        createdAt = createdAt?.toDate(),
        activeBusinessProfilesCount = activeBusinessProfilesCount,
        activeOrganizationProfilesCount = activeOrganizationProfilesCount
    )

    /**
     * Holds the factory that builds a row from the network model.
     */
    companion object {
        // answersThanksHiCount adds reply, thank-you and welcome counts, counting each null as 0.
        // For example, 3 replies, null thanks and 2 welcomes give 5. A missing activityInformation
        // stores 0 here, while successfulInviteCount stays null. state falls back to an empty
        // string when any link in the hood-to-state chain is null, and null badge lists become
        // empty lists.
        fun from(profileDto: ProfileDto): ProfileRoom = ProfileRoom(
            id = profileDto.id,
            hashId = profileDto.hashId,
            createdAt = profileDto.createdAt?.time,
            city = profileDto.city,
            description = profileDto.description,
            email = profileDto.email,
            firstName = profileDto.firstname,
            houseNumber = profileDto.houseNumber,
            lastName = profileDto.lastname,
            photoUrl = profileDto.photoUrl,
            privacyOpenProfile = profileDto.privacyOpenProfile,
            privacyShowFullAddress = profileDto.privacyShowFullAddress,
            privacyShowYearOfBirth = profileDto.privacyShowYearOfBirth,
            salutationId = profileDto.salutationId,
            street = profileDto.street,
            successfulInviteCount = profileDto.activityInformation?.successfulInvitesCount,
            answersThanksHiCount = (profileDto.activityInformation?.createdReplyCount ?: 0) +
                (profileDto.activityInformation?.createdThankyouCount ?: 0) +
                (profileDto.activityInformation?.createdWelcomeCount ?: 0),
            zipCode = profileDto.zipCode,
            state = profileDto.hood?.city?.county?.state?.title ?: "",
            hood_id = profileDto.hood?.id,
            birthDay = profileDto.birthDay,
            birthMonth = profileDto.birthMonth,
            birthYear = profileDto.birthYear,
            inHoodSince = profileDto.personalInformation?.inHoodSince,
            originalFrom = profileDto.personalInformation?.ogFrom,
            familyStatus = profileDto.personalInformation?.maritalStatus,
            profession = profileDto.personalInformation?.profession,
            showSupporterStatus = profileDto.showSupporterStatus,
            badges = profileDto.badges?.toList() ?: emptyList(),
            privateBadges = profileDto.privateBadges?.toList() ?: emptyList(),
            wantsPushNotifications = profileDto.wantsPushNotifications ?: false,
            partner_id = profileDto.partner?.id,
            request_partner_id = profileDto.partnerRequest?.user?.id,
            lat = profileDto.location?.geometry?.coordinates?.let {
                // The first coordinate is stored as lat, and an empty coordinate list gives null.
                if (it.isNotEmpty()) it[0] else null
            },
            lng = profileDto.location?.geometry?.coordinates?.let {
                // The second coordinate is stored as lng only if the list has at least two
                // entries. A one-element list such as [8.6] stores lat 8.6 and lng null, and
                // toValue then passes no location at all.
                if (it.size >= 2) it[1] else null
            },
            inviteTrackingToken = profileDto.inviteTrackingToken,
            privacyLastNameAbbreviated = profileDto.lastNameAbbreviated,
            activeBusinessProfilesCount = profileDto.activeBusinessProfilesCount ?: 0,
            activeOrganizationProfilesCount = profileDto.activeOrganizationProfilesCount ?: 0
        )
    }
}
