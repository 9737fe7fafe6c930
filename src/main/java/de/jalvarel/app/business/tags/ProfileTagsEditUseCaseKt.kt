/*
 * Turns a recommended-tags result into a map keyed by context name. Only non-empty lists get an
 * entry, so a result whose lists are all empty gives an empty map.
 */
@file:JvmName("ProfileTagsEditUseCaseKt")

package de.jalvarel.app.business.tags

import de.jalvarel.app.api.model.RecommendedTagsResult

internal fun RecommendedTagsResult.toTagMap(): Map<String, List<String>> {
    val tagMap = mutableMapOf<String, List<String>>()

    if (interestCulture.isNotEmpty()) {
        tagMap["interests_culture"] = interestCulture
    }
    if (interestHandywork.isNotEmpty()) {
        tagMap["interests_handiwork"] = interestHandywork
    }
    if (interestMisc.isNotEmpty()) {
        tagMap["interests_misc"] = interestMisc
    }
    if (interestRecreation.isNotEmpty()) {
        tagMap["interests_recreation"] = interestRecreation
    }
    if (interestSocial.isNotEmpty()) {
        tagMap["interests_social"] = interestSocial
    }
    if (offerSharing.isNotEmpty()) {
        tagMap["potentials_sharing"] = offerSharing
    }
    if (offerOther.isNotEmpty()) {
        tagMap["potentials_misc"] = offerOther
    }
    if (potentialLanguages.isNotEmpty()) {
        tagMap["potentials_language"] = potentialLanguages
    }
    if (offerForHood.isNotEmpty()) {
        tagMap["potentials_hood"] = offerForHood
    }
    // mutableMapOf keeps insertion order, so the entries follow the checks above: the interest
    // contexts first, then the potential contexts.
    return tagMap
}
