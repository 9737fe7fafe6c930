/*
 * Contract for a Single that yields the profile's coordinates paired with its address data.
 */
package de.jalvarel.app.business.profile

import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.Coordinates

import io.reactivex.Single

import kotlin.Pair

interface GetProfileAddressLocation {
    fun get(): Single<Pair<Coordinates, AddressData>>
}
