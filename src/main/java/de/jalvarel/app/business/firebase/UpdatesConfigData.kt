/*
 * Carries the minimum version code and the staleness threshold in minutes, read from Remote
 * Config.
 */
package de.jalvarel.app.business.firebase

data class UpdatesConfigData(
    val minVersion: Int,
    val stalenessMinsThreshold: Long
)
