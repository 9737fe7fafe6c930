/*
 * Reads and creates unclaimed profiles through PoiProfileService and maps each response to a
 * domain value with the shared Cache. Creation first converts the sealed PlaceCreateRequest to API
 * data, then wraps that data with UnclaimedProfileRequest.create before sending it.
 */
package de.jalvarel.app.business.repository

import de.jalvarel.app.api.PoiProfileService
import de.jalvarel.app.api.model.unclaimedprofile.UnclaimedProfileRequest
import de.jalvarel.app.api.model.unclaimedprofile.UnclaimedProfileRequestData
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.model.PlaceCreateRequest
import de.jalvarel.app.business.model.PoiProfileValue
import io.reactivex.Single

class UnclaimedRepositoryImpl(
    private val poiProfileService: PoiProfileService,
    private val cache: Cache,
) : UnclaimedRepository {
    /**
     * Uses the same Cache-based mapping as creation, so both paths return identically built
     * values.
     */
    override fun getUnclaimedProfile(id: String): Single<PoiProfileValue.UnclaimedProfileValue> =
        poiProfileService.getUnclaimedProfile(id).map { it.toUnclaimedProfileValue(cache) }

    override fun createUnclaimedProfile(request: PlaceCreateRequest): Single<PoiProfileValue.UnclaimedProfileValue> =
        UnclaimedProfileRequest.create(
            request.toApiRequest()
        ).let {
            poiProfileService.createUnclaimedProfile(it).map { it.toUnclaimedProfileValue(cache) }
        }

    /**
     * A Google request sends only the place id and category tiers, while a User request sends the
     * title and full address instead. Both tiers become null when placeCategoryValue is null.
     * additionalAddress1 and additionalAddress2 go to setAdditionalAddress0 and
     * setAdditionalAddress1 respectively.
     */
    private fun PlaceCreateRequest.toApiRequest(): UnclaimedProfileRequestData = when (this) {
        is PlaceCreateRequest.Google -> UnclaimedProfileRequestData.builder()
            .setGoogleId(googlePlaceId)
            .setTier1(placeCategoryValue?.tier1?.toString())
            .setTier2(placeCategoryValue?.tier2String)
            .build()
        is PlaceCreateRequest.User -> UnclaimedProfileRequestData.builder()
            .setTitle(title)
            .setCity(addressData.city)
            .setHouseNumber(addressData.houseNumber)
            .setStreet(addressData.street)
            .setZipCode(addressData.zipCode)
            .setTier1(placeCategoryValue?.tier1?.toString())
            .setTier2(placeCategoryValue?.tier2String)
            .setAdditionalAddress0(additionalAddress1)
            .setAdditionalAddress1(additionalAddress2)
            .build()
    }
}
