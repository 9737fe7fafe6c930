/*
 * Reports one flag saying whether the platform's services are usable.
 */
package de.jalvarel.app.ui.common

interface GoogleServicesAvailability {

	val availability: Boolean
}
