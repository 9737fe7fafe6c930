/*
 * Converts places into their embedded form; the JvmName fixes the Java-facing class name as
 * PlaceKt.
 */
@file:JvmName("PlaceKt")

package de.jalvarel.app.business.model

/**
 * Copies all thirteen Place properties by name, with no transformation.
 */
fun Place.toEmbeddedPlace(): EmbeddedPlace =
    EmbeddedPlace(
        id = id,
        placeType = placeType,
        name = name,
        address = address,
        recommendedCount = recommendedCount,
        isRecommended = isRecommended,
        hoodTitle = hoodTitle,
        logo = logo,
        isSponsor = isSponsor,
        isOrgSupporter = isOrgSupporter,
        isMuted = isMuted,
        logoTransformValue = logoTransformValue,
        categoryValue = categoryValue
    )
