/*
 * Holds one immutable snapshot of the location screen's state, which the view model copies and
 * publishes again.
 */
package de.jalvarel.app.ui.poi.create.location

import com.google.android.gms.maps.GoogleMap
import de.jalvarel.app.ui.base.error.ProcessedError
import de.jalvarel.app.ui.location.LocationData

data class PoiLocationScreen(
    val map: GoogleMap? = null,
    val locationData: LocationData? = null,
    val loadProfileError: ProcessedError? = null,
    val isLoading: Boolean = false
) {
    /**
     * A null location, address or house number counts as length 0, so the screen is never valid
     * without one.
     */
    val isValid = !isLoading && (locationData?.address?.houseNumber?.length ?: 0) > 0
}
