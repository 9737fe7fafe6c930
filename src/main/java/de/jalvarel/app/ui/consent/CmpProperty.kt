/*
 * Enumerates two property configurations, each pairing a numeric id, a property name and a privacy
 * manager id; both use id 0.
 */
package de.jalvarel.app.ui.consent

internal enum class CmpProperty(
    val propertyId: Int,
    val propertyName: String,
    val privacyManagerId: String
) {
    PUBLIC(0, "Apps-DE", "PUBLIC_PRIVACY_MANAGER_ID"),
    STAGING(0, "Apps-DE-Staging", "STAGING_PRIVACY_MANAGER_ID")
}
