/*
 * Converts API neighbour results into NeighbourValue models. Two overloads of from delegate to a
 * third, detailed overload. One overload derives the muted flag from a list of ids. The other maps
 * a whole list of linked users, working out muted and in-hood flags for each one against the
 * profile's hood id. The detailed overload fills defaults for missing fields, takes the hood from
 * the result or from the supplied hood list, and maps a partner recursively. No state is kept
 * between calls.
 */
package de.jalvarel.app.business.neighbour

import de.jalvarel.app.api.model.HoodDetailOutput
import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.business.hood.toHoodValue
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PersonalDataValue
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.business.model.getAddressData
import de.jalvarel.app.business.model.toIncompletePostValue
import de.jalvarel.app.business.model.toPetValueList
import de.jalvarel.app.business.model.toUserType

object NeighbourMapper {

    fun from(
        result: NeighbourResult,
        hoodsList: List<HoodDetailOutput>,
        profileId: String?,
        isInYourHood: Boolean,
        mutedUserIds: List<String>
    ): NeighbourValue {
        // Muted only when the result's id appears in mutedUserIds, so an empty list means never
        // muted.
        val isMuted = mutedUserIds.contains(result.id)

        return from(
            result = result,
            isMuted = isMuted,
            profileId = profileId,
            isInYourHood = isInYourHood,
            hoods = hoodsList
        )
    }

    fun from(
        linkedUsers: List<NeighbourResult>,
        mutedUsers: List<String>,
        profileId: String?,
        profileHoodId: String?,
        linkedHoods: List<HoodDetailOutput>
    ): List<NeighbourValue> {
        return mutableListOf<NeighbourValue>().apply {
            // Output order follows linkedUsers, and every user is checked against the same muted
            // list and hood list.
            linkedUsers.forEach {
                // The in-hood check uses Kotlin's nullable String equals, so a null profileHoodId
                // counts as a match for a user whose hoodId is also null.
                add(
                    from(
                        result = it,
                        isMuted = mutedUsers.contains(it.id),
                        profileId = profileId,
                        isInYourHood = profileHoodId.equals(it.hoodId),
                        hoods = linkedHoods
                    )
                )
            }
        }
    }

    fun from(
        result: NeighbourResult,
        isMuted: Boolean,
        profileId: String?,
        isInYourHood: Boolean,
        hoods: List<HoodDetailOutput>
    ): NeighbourValue {
        // Missing strings default to "", salutationId to 2, hoodId to "0", counters to 0, and
        // collections to empty. The partner is mapped with the caller's profileId and isInYourHood
        // rather than values of its own.
        return NeighbourValue(
            id = result.id,
            firstName = result.firstname ?: "",
            lastName = result.lastname ?: "",
            addressData = result.getAddressData(),
            salutationId = result.salutationId ?: 2,
            isYou = result.id == profileId,
            isMuted = isMuted,
            isInYourHood = isInYourHood,
            description = result.description ?: "",
            photoUrl = result.photoUrl ?: "",
            photoThumbUrl = result.photoThumbUrl ?: "",
            personalData = getPersonalData(result),
            partner = getPartner(
                partner = result.partner,
                profileId = profileId,
                isInYourHood = isInYourHood,
                hoodsList = hoods
            ),
            hood = hoodFromResultOrHoodList(result, hoods),
            hoodId = result.hoodId ?: "0",
            hoodTitle = hoodTitle(result),
            answersThanksHiCount = countThanks(result),
            successfulInviteCount = result.activityInformation?.successfulInvitesCount ?: 0,
            lastNPosts = result.lastNPosts?.let { it.toIncompletePostValue() } ?: emptyList(),
            groups = result.hoodGroups?.map {
                // Each hood group keeps only its first image's url, which is null when the group
                // has no images.
                GroupSimple(
                    id = it.id,
                    title = it.title,
                    imageUrl = it.images.firstOrNull()?.url,
                    isPrivate = it.isPrivate,
                    numberOfMembers = it.memberCount
                )
            } ?: emptyList(),
            tags = result.tags ?: emptyMap(),
            isBen = result.badges?.contains("is_super_neighbour") ?: false,
            isSupporter = result.isSupporter ?: false,
            isSponsor = result.badges?.contains("commercial_supporter") ?: false,
            isOrgSupporter = result.badges?.contains("organization_supporter") ?: false,
            orgId = result.organizationId,
            bizId = result.businessId,
            profileReach = getProfileReach(result),
            userType = result.userType?.let { it.toUserType() } ?: UserType.USER
        )
    }

    /**
     * Prefers the result's own hoodTitle, then the embedded hood's title, and otherwise returns an
     * empty string.
     */
    private fun hoodTitle(profile: NeighbourResult): String = when {
        profile.hoodTitle != null -> profile.hoodTitle!!
        profile.hood != null -> profile.hood!!.title
        else -> ""
    }

    /**
     * Missing activity data counts as 0 in each term. For example, 3 replies, 2 thank-yous and no
     * welcome count give 5.
     */
    private fun countThanks(profile: NeighbourResult) =
        (profile.activityInformation?.createdReplyCount ?: 0) +
            (profile.activityInformation?.createdThankyouCount ?: 0) +
            (profile.activityInformation?.createdWelcomeCount ?: 0)

    /**
     * An embedded hood always wins. The hood list is searched by hoodId only when the result
     * carries no hood, and the result is null if nothing matches.
     */
    private fun hoodFromResultOrHoodList(
        profile: NeighbourResult,
        hoodsList: List<HoodDetailOutput>
    ) = if (profile.hood == null) {
        findHood(hoodsList, profile)
    } else {
        profile.hood?.let { it.toHoodValue() }
    }

    /**
     * Takes the first hood in the list whose id equals the result's hoodId.
     */
    private fun findHood(hoodsList: List<HoodDetailOutput>, profile: NeighbourResult): HoodValue? {
        return hoodsList
            .find { it.id == profile.hoodId }
            ?.let { it.toHoodValue() }
    }

    /**
     * A partner is always marked as not muted. Because this calls the detailed from, a partner's
     * own partner is mapped in the same way, down the chain.
     */
    private fun getPartner(
        partner: NeighbourResult?,
        profileId: String?,
        isInYourHood: Boolean,
        hoodsList: List<HoodDetailOutput>
    ): NeighbourValue? {
        partner ?: return null
        return from(
            result = partner,
            isMuted = false,
            profileId = profileId,
            isInYourHood = isInYourHood,
            hoods = hoodsList
        )
    }

    /**
     * Birth and personal-information text fields default to "", but hasPets and hasKids stay
     * nullable with no default. Pets become an empty list when missing.
     */
    private fun getPersonalData(profile: NeighbourResult) = PersonalDataValue(
        birthDay = profile.birthDay ?: "",
        birthMonth = profile.birthMonth ?: "",
        birthYear = profile.birthYear ?: "",
        inHoodSince = profile.personalInformation?.inHoodSince ?: "",
        originalFrom = profile.personalInformation?.ogFrom ?: "",
        familyStatus = profile.personalInformation?.maritalStatus ?: "",
        profession = profile.personalInformation?.profession ?: "",
        hasPets = profile.personalInformation?.petsYesNo,
        hasKids = profile.personalInformation?.kidsYesNo,
        pets = profile.pets?.let { it.toPetValueList() } ?: emptyList()
    )

    // Profile types 1..3 map to themselves; anything else (including missing) becomes 4.
    private fun getProfileReach(profile: NeighbourResult): Int {
        // For example, profileType 7 or a null profileType both give a reach of 4.
        return when (profile.profileType) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 4
        }
    }
}
