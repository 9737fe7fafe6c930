package de.jalvarel.app.ui.common

/**
 * Exposes whether a network is available as one read-only property.
 */
interface ConnectivityChecker {
    val networkAvailable: Boolean
}
