/*
 * Loads a place profile by picking the repository that matches the place type. Organization,
 * business and unclaimed types each go to their own repository, and the resulting Single gets the
 * shared scheduler setup.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PoiProfileValue
import de.jalvarel.app.business.repository.BusinessRepository
import de.jalvarel.app.business.repository.OrganizationRepository
import de.jalvarel.app.business.repository.UnclaimedRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single

class PoiProfileGetUseCaseImpl(
    private val orgRepository: OrganizationRepository,
    private val bizRepository: BusinessRepository,
    private val unclaimedRepository: UnclaimedRepository,
    private val schedulers: RxSchedulers2
) : PoiProfileGetUseCase {
    override fun getPoiProfile(id: String, placeType: PlaceType): Single<PoiProfileValue> {
        // Any other place type makes error() throw an IllegalStateException at call time, before a
        // Single exists, so the caller gets a thrown exception rather than an error emission.
        val poiProfile = when (placeType) {
            PlaceType.ORGANIZATION -> orgRepository.getOrganization(id)
            PlaceType.BUSINESS -> bizRepository.getBusinessProfile(id)
            PlaceType.UNCLAIMED -> unclaimedRepository.getUnclaimedProfile(id)
            else -> error("Google Places do not have profiles")
        }

        // The when yields a Single of some common supertype, so this unchecked cast widens it to
        // the declared return type.
        return (poiProfile as Single<PoiProfileValue>).applySchedulers(schedulers)
    }
}
