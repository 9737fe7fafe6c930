/*
 * Lists organization categories, each paired with a lowercase string that is used for conversion
 * in both directions.
 */
package de.jalvarel.app.business.model

enum class OrganizationCategory(private val string: String) {
    FOUNDATION ("foundation"),
    INITIATIVE ("initiative"),
    NON_PROFIT ("non_profit"),
    POLITICAL_PARTY ("political_party"),
    PUBLIC_FACILITY ("public_facility"),
    REGISTERED_ASSOCIATION ("registered_association"),
    RELIGIOUS ("religious_org"),
    UNION ("union"),
    OTHER ("other");

    companion object {
        /**
         * Matches against toString, so "religious_org" gives RELIGIOUS, while "RELIGIOUS" or null
         * gives null.
         */
        fun fromString(string: String?): OrganizationCategory? {
            for (value in values()) {
                if (value.toString() == string) return value
            }
            return null
        }
    }

    override fun toString(): String = string
}
