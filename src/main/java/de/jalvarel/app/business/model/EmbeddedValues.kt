/*
 * Helpers that build web URLs for embedded places and posts, pick the first place or URL from a
 * list of embedded values, and apply a recommendation update to a reply's embedded values by
 * replacing matching places, whether bare or wrapped in an event POI.
 */
package de.jalvarel.app.business.model

import de.jalvarel.app.business.post.PostUpdate

fun EmbeddedPlace.toEmbeddedEventPoi() = EmbeddedEventPoi(embeddedPlace = this)

/**
 * Returns the first EmbeddedPlace in list order, or null when the list holds none.
 */
fun List<EmbeddedValue>.findPlace(): EmbeddedPlace? = firstOrNull { it is EmbeddedPlace } as EmbeddedPlace?

fun List<EmbeddedValue>.findUrl(): EmbeddedUrl? = firstOrNull { it is EmbeddedUrl } as EmbeddedUrl?

fun EmbeddedPlace.getURL(coreURL: String): String =
    coreURL + "/places/" +
        when {
            // The unclaimed check comes before any category check, so it wins. A null category, or
            // one outside the three listed, falls back to businesses. For example, a business-tier
            // place with id 7 yields coreURL/places/businesses/7.
            placeType == PlaceType.UNCLAIMED -> "special"
            categoryValue?.tier1 == PlaceCategory.ORGANIZATION -> "organizations"
            categoryValue?.tier1 == PlaceCategory.BUSINESS -> "businesses"
            categoryValue?.tier1 == PlaceCategory.SPECIAL_PLACE -> "special"
            else -> "businesses"
        } +
        "/" + id

fun EmbeddedPost.getURL(coreURL: String): String = "$coreURL/feed/$id"

fun ReplyValue.copyEmbeddedValuesWith(postUpdate: PostUpdate.Recommendation) = copy(
    embeddedValues = embeddedValues.updateWith(postUpdate)
)

/**
 * Both place type and id must match, so a place with the same id under another type is returned
 * unchanged.
 */
private fun EmbeddedPlace.updateWith(postUpdate: PostUpdate.Recommendation): EmbeddedPlace = when {
    placeType == postUpdate.placeType && id == postUpdate.embeddedPlaceId -> copy(
        recommendedCount = postUpdate.count,
        isRecommended = postUpdate.isRecommended
    )
    else -> this
}

/**
 * Keeps list order and size, and entries that are neither places nor event POIs pass through as
 * they are.
 */
fun List<EmbeddedValue>.updateWith(postUpdate: PostUpdate.Recommendation): List<EmbeddedValue> = toMutableList().map {
    when (it) {
        is EmbeddedPlace -> it.updateWith(postUpdate)
        is EmbeddedEventPoi -> it.copy(embeddedPlace = it.embeddedPlace.updateWith(postUpdate))
        else -> it
    }
}
