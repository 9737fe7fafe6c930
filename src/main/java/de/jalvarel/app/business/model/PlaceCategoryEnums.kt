/*
 * Parses category codes; every string except "biz" and "org" becomes SPECIAL_PLACE.
 */
package de.jalvarel.app.business.model

fun String.toPlaceCategory(): PlaceCategory =
    when {
        this == "biz" -> PlaceCategory.BUSINESS
        this == "org" -> PlaceCategory.ORGANIZATION
        else -> PlaceCategory.SPECIAL_PLACE
    }
