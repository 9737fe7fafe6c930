/*
 * Models the states a map-centre location lookup can report: found by reverse or forward
 * geocoding, an initial value, a failure, no match, or a gesture in progress. Each state carries a
 * coordinate-address pair or nothing. Every state without a pair reports a null address.
 */
package de.jalvarel.app.ui.location

import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.Coordinates

sealed class LocationData {
    abstract val address: AddressData?

    data class ReverseGeocoded(val data: Pair<Coordinates, AddressData>) : LocationData() {
        // Here the coordinates are reachable only through data.first.
        override val address = data.second
    }

    data class Geocoded(val data: Pair<Coordinates, AddressData>) : LocationData() {
        val coordinates = data.first
        override val address = data.second
    }

    data class Initial(val data: Pair<Coordinates, AddressData>) : LocationData() {
        val coordinates = data.first
        override val address = data.second
    }

    data class Error(val throwable: Throwable) : LocationData() {
        override val address = null
    }

    object Empty : LocationData() {
        override val address = null
    }

    object CameraMovingOnGesture : LocationData() {
        override val address = null
    }
}
