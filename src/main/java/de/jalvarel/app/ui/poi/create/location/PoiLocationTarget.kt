/*
 * Receives a coordinate and address pair chosen on the location screen.
 */
package de.jalvarel.app.ui.poi.create.location

import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.Coordinates

interface PoiLocationTarget {
    fun setLocation(location: Pair<Coordinates, AddressData>)
}
