/*
 * Parses the wire names written by PlaceType.toString, so all four values round-trip; the JvmName
 * sets the Java class name.
 */
@file:JvmName("PlaceTypeKt")

package de.jalvarel.app.business.model

fun String.toPlaceType(): PlaceType {
    return when(this) {
        "unclaimed_profile" -> PlaceType.UNCLAIMED
        "google_profile" -> PlaceType.GOOGLE
        "business_profile" -> PlaceType.BUSINESS
        "organization_profile" -> PlaceType.ORGANIZATION

        else -> PlaceType.UNCLAIMED // unknown values fall back to UNCLAIMED
    }
}
