/*
 * Converts the API's embeddable records attached to content into the app's embedded value models,
 * and converts those models back. Incoming lists go through toEmbeddedValueList, which picks a
 * converter by numeric type id. Place references are resolved against three lists of linked
 * profiles and then given recommendation, hood, badge and mute state. Outgoing values go through
 * toEmbeddables, which builds Embeddable records that carry only ids and the few fields each kind
 * needs. Incomplete URL, post or place records produce nothing, while user tags fall back to empty
 * strings.
 */
package de.jalvarel.app.business.reply

import de.jalvarel.app.api.model.Embeddable
import de.jalvarel.app.api.model.EmbeddableMeta
import de.jalvarel.app.api.model.Organization
import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData
import de.jalvarel.app.api.model.place.PoiProfile
import de.jalvarel.app.business.exception.ParsingException
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.EmbeddedEventPoi
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedPlaceDeleted
import de.jalvarel.app.business.model.EmbeddedPost
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.toCategoryLabelValueList
import de.jalvarel.app.business.model.toEmbeddedEventPoi
import de.jalvarel.app.business.model.toPhotoTransformValue
import de.jalvarel.app.business.model.toPlaceType
import de.jalvarel.app.business.pictures.toImage
import de.jalvarel.app.business.pictures.toValue
import de.jalvarel.app.business.post.RecommendedIdLists
import de.jalvarel.app.business.repository.mapPlaceCategoryValue

/**
 * A user tag is never dropped: a missing content or user id becomes an empty string, so an
 * incomplete tag still yields a value.
 */
private fun Embeddable.toEmbeddedUser(): EmbeddedUser = EmbeddedUser(content ?: "", userId ?: "")

/**
 * A URL preview needs url, title and domain, and any of them missing returns null so the caller
 * drops the preview. Description and image url may stay null.
 */
private fun Embeddable.toEmbeddedUrl(): EmbeddedUrl? {
    val meta = meta ?: return null
    val url = meta.url ?: return null
    val title = meta.title ?: return null
    val domain = meta.domain ?: return null
    return EmbeddedUrl(
        url,
        title,
        meta.description,
        domain,
        meta.imageUrl,
    )
}

/**
 * The place type derived from objectType chooses which linked list to search, and the first
 * profile whose id equals meta.id is converted. For example, a type mapping to BUSINESS with id
 * "42" picks the first business whose id is "42". The result is null when id or objectType is
 * absent, the type is none of the three kinds, or no profile matches.
 */
@Throws(ParsingException::class)
private fun Embeddable.toEmbeddedPlace(
    linkedUnclaimedProfiles: List<PoiProfile>,
    linkedBusinesses: List<BusinessProfileResponseData>,
    linkedOrganizations: List<Organization>,
    recommendedList: RecommendedIdLists,
    hoodSet: Set<HoodValue>,
    mutedUsers: List<String>,
): EmbeddedPlace? {
    val id = meta?.id
    val profileType = meta?.objectType
    if (id == null || profileType == null) return null
    return when (profileType.toPlaceType()) {
        PlaceType.UNCLAIMED -> linkedUnclaimedProfiles
            .firstOrNull { it.id == id }
            ?.toEmbeddedPlace(profileType, recommendedList, hoodSet, mutedUsers)
        PlaceType.ORGANIZATION -> linkedOrganizations
            .firstOrNull { it.id == id }
            ?.toEmbeddedPlace(profileType, recommendedList, hoodSet, mutedUsers)
        PlaceType.BUSINESS -> linkedBusinesses
            .firstOrNull { it.id == id }
            ?.toEmbeddedPlace(profileType, recommendedList, hoodSet, mutedUsers)
        else -> null
    }
}

/**
 * A post needs body, id and subject, and any of them missing returns null. Missing images become
 * an empty list rather than dropping the post.
 */
private fun Embeddable.toEmbeddedPost(): EmbeddedPost? {
    val body = meta?.body ?: return null
    val id = meta?.id ?: return null
    val subject = meta?.subject ?: return null
    return EmbeddedPost(
        id,
        subject,
        body,
        images = meta?.images?.toValue() ?: emptyList(),
    )
}

/**
 * This is public and reusable outside this mapping; profileType defaults to the profile's own
 * objectType. The id!! throws if the profile has no id. For the hood lookup, hoodId takes priority
 * over locationHoodId, and the chosen value is compared as a string with each hood's id. Sponsor
 * and supporter flags come from badge strings, and isMuted is true when shadowUserId is in
 * mutedUsers.
 */
fun PoiProfile.toEmbeddedPlace(
    profileType: String = objectType.orEmpty(),
    recommendedList: RecommendedIdLists,
    hoodSet: Set<HoodValue>,
    mutedUsers: List<String>,
): EmbeddedPlace = EmbeddedPlace(
    id = id!!,
    placeType = profileType.toPlaceType(),
    name = title.orEmpty(),
    address = AddressData(
        street.orEmpty(),
        houseNumber.orEmpty(),
        zipCode.orEmpty(),
        city.orEmpty(),
    ),
    recommendedCount = recommendationsCount ?: 0,
    isRecommended = recommendedList.contains(this.id, profileType.toPlaceType()),
    hoodTitle = hoodSet.firstOrNull { it.id == (hoodId ?: locationHoodId).toString() }?.title,
    logo = logo,
    isSponsor = badges?.contains("commercial_supporter") == true,
    isOrgSupporter = badges?.contains("organization_supporter") == true,
    categoryValue = mapPlaceCategoryValue(
        tier1 = tier1,
        tier2 = tier2,
        categories = categoriesLabels?.toCategoryLabelValueList(),
        subcategories = subcategoriesLabels?.toCategoryLabelValueList(),
    ),
    logoTransformValue = logoTransformParams?.toPhotoTransformValue(),
    isMuted = shadowUserId in mutedUsers,
)

/**
 * This follows the same shape as the unclaimed-profile variant, except that the hood is matched
 * only by locationHoodId. The id!! throws if the business has no id.
 */
private fun BusinessProfileResponseData.toEmbeddedPlace(
    profileType: String,
    recommendedList: RecommendedIdLists,
    hoodSet: Set<HoodValue>,
    mutedUsers: List<String>,
): EmbeddedPlace = EmbeddedPlace(
    id = id!!,
    placeType = profileType.toPlaceType(),
    name = title ?: "",
    address = AddressData(
        street.orEmpty(),
        houseNumber = houseNumber.orEmpty(),
        zipCode.orEmpty(),
        city.orEmpty(),
    ),
    recommendedCount = recommendationsCount ?: 0,
    isRecommended = recommendedList.contains(id, profileType.toPlaceType()),
    hoodTitle = hoodSet.firstOrNull { it.id == locationHoodId }?.title,
    logo = logo,
    isSponsor = badges?.contains("commercial_supporter") == true,
    isOrgSupporter = badges?.contains("organization_supporter") == true,
    categoryValue = mapPlaceCategoryValue(
        tier1 = tier1,
        tier2 = tier2,
        categories = categoriesLabels?.toCategoryLabelValueList(),
        subcategories = subcategoriesLabels?.toCategoryLabelValueList(),
    ),
    logoTransformValue = logoTransformParams?.toPhotoTransformValue(),
    isMuted = shadowUserId in mutedUsers,
)

/**
 * Unlike the other two variants, recommendationsCount is used as is with no zero default. The hood
 * is matched by hoodId, and the category is built from tier1 and tier2 alone, without label lists.
 */
private fun Organization.toEmbeddedPlace(
    profileType: String,
    recommendedList: RecommendedIdLists,
    hoodSet: Set<HoodValue>,
    mutedUsers: List<String>,
): EmbeddedPlace = EmbeddedPlace(
    id = id!!,
    placeType = profileType.toPlaceType(),
    name = title ?: "",
    address = AddressData(
        street.orEmpty(),
        houseNumber = houseNumber.orEmpty(),
        zipCode.orEmpty(),
        city.orEmpty(),
    ),
    recommendedCount = recommendationsCount,
    isRecommended = recommendedList.contains(id, profileType.toPlaceType()),
    hoodTitle = hoodSet.firstOrNull { it.id == hoodId }?.title,
    logo = logo,
    isSponsor = badges?.contains("commercial_supporter") == true,
    isOrgSupporter = badges?.contains("organization_supporter") == true,
    categoryValue = mapPlaceCategoryValue(
        tier1 = tier1,
        tier2 = tier2,
    ),
    logoTransformValue = logoTransformParams?.toPhotoTransformValue(),
    isMuted = shadowUserId in mutedUsers,
)

/**
 * flatMap lets each branch yield zero or one element, so unknown type ids and unresolved records
 * vanish while the order of the rest is kept. A ParsingException from place resolution propagates
 * to the caller.
 */
@Throws(ParsingException::class)
fun List<Embeddable>.toEmbeddedValueList(
    linkedUnclaimedProfiles: List<PoiProfile>,
    linkedBusinesses: List<BusinessProfileResponseData>,
    linkedOrganizations: List<Organization>,
    recommendedList: RecommendedIdLists,
    hoodSet: Set<HoodValue>,
    mutedUsers: List<String>,
): List<EmbeddedValue> = flatMap {
    // Embeddable type ids: 1 user tag, 2 url preview, 3 place, 6 event place, 7 post, 31 deleted place
    when (it.typeId) {
        1 -> listOf(it.toEmbeddedUser())
        2 -> listOfNotNull(it.toEmbeddedUrl())
        3 -> listOfNotNull(
            it.toEmbeddedPlace(
                linkedUnclaimedProfiles,
                linkedBusinesses,
                linkedOrganizations,
                recommendedList,
                hoodSet,
                mutedUsers,
            ),
        )
        // An event place is resolved exactly like a plain place and then wrapped as an event POI,
        // so it is dropped under the same conditions.
        6 -> listOfNotNull(
            it.toEmbeddedPlace(
                linkedUnclaimedProfiles,
                linkedBusinesses,
                linkedOrganizations,
                recommendedList,
                hoodSet,
                mutedUsers,
            )?.toEmbeddedEventPoi(),
        )
        7 -> listOfNotNull(it.toEmbeddedPost())
        // A deleted place becomes an empty marker whatever its meta holds, so it stays visible as
        // a placeholder.
        31 -> listOf(EmbeddedPlaceDeleted())
        else -> emptyList()
    }
}

/**
 * This is the reverse direction; any value type not listed, such as EmbeddedPlaceDeleted, maps to
 * null and is removed by mapNotNull.
 */
fun List<EmbeddedValue>.toEmbeddables(): List<Embeddable> = mapNotNull {
    when (it) {
        is EmbeddedUser -> it.toEmbeddable()
        is EmbeddedPlace -> it.toEmbeddable()
        is EmbeddedEventPoi -> it.toEmbeddable()
        is EmbeddedPost -> it.toEmbeddable()
        is EmbeddedUrl -> it.toEmbeddable()
        else -> null
    }
}

/**
 * The name goes back into content, mirroring how toEmbeddedUser reads it.
 */
private fun EmbeddedUser.toEmbeddable(): Embeddable = Embeddable.builder()
    .setTypeId(typeId)
    .setUserId(userId)
    .setContent(name)
    .build()

/**
 * Only the id and the string form of placeType are sent; display fields such as name, address and
 * flags are not written back.
 */
private fun EmbeddedPlace.toEmbeddable(): Embeddable = Embeddable.builder()
    .setTypeId(typeId)
    .setMeta(
        EmbeddableMeta.builder()
            .setId(id)
            .setObjectType(placeType.toString())
            .build(),
    ).build()

/**
 * An event POI is written with the same id and objectType shape as a place, differing only by its
 * typeId.
 */
private fun EmbeddedEventPoi.toEmbeddable(): Embeddable = Embeddable.builder()
    .setTypeId(typeId)
    .setMeta(
        EmbeddableMeta.builder()
            .setId(id)
            .setObjectType(placeType.toString())
            .build(),
    ).build()

/**
 * Images are converted back to API images one by one, so their order is kept.
 */
private fun EmbeddedPost.toEmbeddable(): Embeddable = Embeddable.builder()
    .setTypeId(typeId)
    .setMeta(
        EmbeddableMeta.builder()
            .setId(id)
            .setBody(body)
            .setSubject(subject)
            .setImages(images.map { it.toImage() })
            .build(),
    )
    .build()

/**
 * Every preview field is written back, including the optional description and image url.
 */
private fun EmbeddedUrl.toEmbeddable(): Embeddable = Embeddable.builder()
    .setTypeId(typeId)
    .setMeta(
        EmbeddableMeta.builder()
            .setTitle(title)
            .setDomain(domain)
            .setUrl(url)
            .setDescription(description)
            .setImageUrl(imageUrl)
            .build(),
    ).build()
