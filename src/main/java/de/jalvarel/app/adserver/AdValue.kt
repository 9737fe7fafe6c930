/*
 * Sealed root of the ad value types, each carrying an adLocation that subclasses may override.
 */
package de.jalvarel.app.adserver

sealed class AdValue(open val adLocation: AdLocation)
