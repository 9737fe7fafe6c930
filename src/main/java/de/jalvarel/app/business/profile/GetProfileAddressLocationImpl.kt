/*
 * Fetches the profile, maps its location and address into a pair, and applies the shared
 * schedulers.
 */
package de.jalvarel.app.business.profile

import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.Coordinates
import de.jalvarel.app.business.repository.ProfileRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Single

import kotlin.Pair

class GetProfileAddressLocationImpl(
    private val repository: ProfileRepository,
    private val schedulers: RxSchedulers2
) : GetProfileAddressLocation {

    override fun get(): Single<Pair<Coordinates, AddressData>> {
        return repository
            .fetch()
            .map {
                // Index 1 is read as latitude and index 0 as longitude, so [13.4, 52.5] yields lat
                // 52.5, lng 13.4; a location with fewer than two entries throws.
                Coordinates(lat = it.location[1].toDouble(), lng = it.location[0].toDouble()) to it.addressData
            }
            .applySchedulers(schedulers)
    }
}
