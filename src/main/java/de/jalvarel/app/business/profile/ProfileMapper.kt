/*
 * Converts the API's ProfileDto into business-layer values. toProfileValue builds the full
 * ProfileValue, drawing on getAddressData, getPersonalData and the private helpers copyHoods and
 * mapPartnerRequests. toUserStatusValue builds a separate UserStatusValue from the same DTO.
 * Missing fields get fixed fallbacks so these outputs hold non-null values: empty strings, zero
 * counts, true for most privacy and notification flags, and false for badges and the banner.
 * Partner and partner-request users are turned into NeighbourValue through NeighbourMapper.from.
 */
package de.jalvarel.app.business.profile

import de.jalvarel.app.api.model.HoodDetailOutput
import de.jalvarel.app.api.model.PartnerRequest
import de.jalvarel.app.api.model.ProfileDto
import de.jalvarel.app.api.model.UserStatus
import de.jalvarel.app.business.hood.toHoodValue
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.EmailVerificationModalValue
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PersonalDataValue
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.UserStatusValue
import de.jalvarel.app.business.model.toIncompletePostValue
import de.jalvarel.app.business.model.toPetValueList
import de.jalvarel.app.business.neighbour.NeighbourMapper

/**
 * Arguments up to incomingPartnerRequests are positional, so their order must match ProfileValue's
 * constructor. The activity count adds replies, thank-yous and welcomes, counting null as 0: for
 * example 3, null and 2 give 5, and a missing activityInformation gives 0. Partner and
 * partnerRequest become neighbours only when hood is present, and that hood is passed as a
 * one-element list. Without a hood, both stay null even if partner data exists. Badges are matched
 * by exact string membership in badges and privateBadges.
 */
fun ProfileDto.toProfileValue(): ProfileValue {
    // Each group takes the url of its first image, or null when it has no images. A missing
    // hoodGroups list yields no groups.
    return ProfileValue(
        id,
        salutationId ?: 2,
        firstname.orEmpty(),
        getAddressData(),
        hood?.let { it.toHoodValue() },
        hood?.title.orEmpty(),
        hood?.city?.county?.state?.title.orEmpty(),
        email.orEmpty(),
        hashId,
        lastname.orEmpty(),
        activityInformation?.let {
            (it.createdReplyCount ?: 0) +
                (it.createdThankyouCount ?: 0) +
                (it.createdWelcomeCount ?: 0)
        } ?: 0,
        activityInformation?.successfulInvitesCount ?: 0,
        wantsPushNotifications ?: true,
        privacyShowFullAddress ?: true,
        privacyShowYearOfBirth ?: true,
        privacyOpenProfile ?: true,
        description.orEmpty(),
        photoUrl.orEmpty(),
        getPersonalData(),
        hood?.let { hoodValue ->
            partner?.let { NeighbourMapper.from(it, false, id, true, listOf(hoodValue)) }
        },
        hood?.let { hoodValue ->
            partnerRequest?.let { NeighbourMapper.from(it.user, false, id, true, listOf(hoodValue)) }
        },
        incomingPartnerRequests?.mapPartnerRequests(id, hood?.id).orEmpty(),
        hoodHoods = copyHoods(
            externalNeighbourHoods,
            possibleExternalNeighbourHoods,
            linkedHoods
        ),
        shouldShowFordererBanner = showModals?.now?.shouldShowForderer ?: false,
        groups = hoodGroups.orEmpty().map { hoodGroup ->
            hoodGroup.let { group ->
                GroupSimple(
                    id = group.id,
                    title = group.title,
                    imageUrl = group.images.firstOrNull()?.url,
                    isPrivate = group.isPrivate,
                    numberOfMembers = group.memberCount
                )
            }
        },
        lastNPosts = lastNPosts?.toIncompletePostValue().orEmpty(),
        tags = tags.orEmpty(),
        location = location?.geometry?.coordinates.orEmpty(),
        isBen = badges?.contains("is_super_neighbour") ?: false,
        isSupporter = privateBadges?.contains("is_supporter") ?: false,
        showSupporterStatus = showSupporterStatus ?: true,
        inviteTrackingToken = inviteTrackingToken.orEmpty(),
        privacyLastNameAbbreviated = lastNameAbbreviated ?: false,
        activeBusinessProfilesCount = activeBusinessProfilesCount ?: 0,
        activeOrganizationProfilesCount = activeOrganizationProfilesCount ?: 0,
        createdAt = createdAt
    )
}

// Maps every linked hood whose id is among the possible external hoods,
// flagging those that are already selected as external.
private fun copyHoods(
    externalNeighbourHoods: List<String>?,
    possibleExternalNeighbourHoods: List<String>?,
    linkedHoods: List<HoodDetailOutput>?
): List<HoodValue> =
    possibleExternalNeighbourHoods?.flatMap { possibleId ->
        linkedHoods?.filter { it.id == possibleId }
            ?.map { hoodDetail ->
                hoodDetail.toHoodValue(
                    externalNeighbourHoods?.contains(possibleId) == true
                )
            }.orEmpty()
    }.orEmpty()

/**
 * Keys each request by its own id, so a later request with a duplicate id replaces the earlier
 * entry. An empty list gives an empty map. The fourth argument is a case-sensitive hood match: if
 * myHoodId is null, it is true only when the requester's hoodId is also null.
 */
private fun List<PartnerRequest>.mapPartnerRequests(
    myId: String?,
    myHoodId: String?
): Map<String, NeighbourValue> =
    mutableMapOf<String, NeighbourValue>().apply {
        this@mapPartnerRequests.forEach {
            put(
                it.id,
                NeighbourMapper.from(
                    it.user,
                    false,
                    myId,
                    myHoodId.equals(it.user.hoodId, ignoreCase = false),
                    emptyList()
                )
            )
        }
    }

/**
 * A null pets list becomes an empty pet list. petsYesNo and kidsYesNo stay nullable, while the
 * other text fields fall back to empty strings.
 */
fun ProfileDto.getPersonalData(): PersonalDataValue {
    val petValues = pets?.toPetValueList().orEmpty()

    return PersonalDataValue(
        birthDay.orEmpty(),
        birthMonth.orEmpty(),
        birthYear.orEmpty(),
        personalInformation?.inHoodSince.orEmpty(),
        personalInformation?.ogFrom.orEmpty(),
        personalInformation?.maritalStatus.orEmpty(),
        personalInformation?.profession.orEmpty(),
        personalInformation?.petsYesNo,
        personalInformation?.kidsYesNo,
        petValues
    )
}

/**
 * Each missing address part becomes an empty string; nothing is validated.
 */
fun ProfileDto.getAddressData(): AddressData {
    return AddressData(
        this.street.orEmpty(),
        this.houseNumber.orEmpty(),
        this.zipCode.orEmpty(),
        this.city.orEmpty()
    )
}

/**
 * Without userStatus, a freshly built default UserStatus is used. The modal value exists only when
 * both showModals.now.emailConfirmation and email are non-null. Its flag is true only when the
 * confirmation equals "new" exactly.
 */
fun ProfileDto.toUserStatusValue(): UserStatusValue {
    return UserStatusValue(
        userStatus = userStatus ?: UserStatus.builder().build(),
        emailVerificationModalValue = showModals?.now?.emailConfirmation?.let { emailConfirmation ->
            email?.let { emailValue ->
                EmailVerificationModalValue(emailValue, emailConfirmation == "new")
            }
        }
    )
}
