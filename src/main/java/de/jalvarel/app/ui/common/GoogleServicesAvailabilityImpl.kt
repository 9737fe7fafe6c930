/*
 * Returns the flag fixed at construction; it is never recomputed.
 */
package de.jalvarel.app.ui.common

class GoogleServicesAvailabilityImpl(private val isAvailable: Boolean) : GoogleServicesAvailability {

	override val availability: Boolean
		get() = isAvailable
}
