/*
 * Enum of four verification methods that carry no extra data.
 */
package de.jalvarel.app.business.firebase

enum class AttributionVerificationMethod {
    SMS,
    POSTCARD,
    GEO,
    CODE
}
