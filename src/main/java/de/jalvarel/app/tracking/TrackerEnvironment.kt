/*
 * Selects the tracking endpoint and session timeout scale.
 */
package de.jalvarel.app.tracking

enum class TrackerEnvironment {
    Staging,
    Production
}
