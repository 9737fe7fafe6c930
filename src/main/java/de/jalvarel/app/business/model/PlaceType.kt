/*
 * Place profile kinds; toString gives the wire name that toPlaceType parses, and two mappers
 * derive API strings.
 */
package de.jalvarel.app.business.model

enum class PlaceType(private val string: String) {
    UNCLAIMED("unclaimed_profile"),
    ORGANIZATION("organization_profile"),
    BUSINESS("business_profile"),
    GOOGLE("google_profile");

    /**
     * Plural API name, e.g. BUSINESS gives business_profiles; GOOGLE throws.
     */
    fun toApiType(): String = when (this) {
        UNCLAIMED -> "unclaimed_profiles"
        BUSINESS -> "business_profiles"
        ORGANIZATION -> "organization_profiles"
        GOOGLE -> throw IllegalArgumentException("Google is an unexpected Api type")
    }

    /**
     * Appends _message to the wire name; GOOGLE throws here too.
     */
    fun toGuestbookMessageTyep(): String = when (this) {
        UNCLAIMED -> "unclaimed_profile_message"
        BUSINESS -> "business_profile_message"
        ORGANIZATION -> "organization_profile_message"
        GOOGLE -> throw IllegalArgumentException("no profile messages for Orgs or Google PlaceType")
    }

    override fun toString(): String {
        return this.string
    }
}
