/*
 * Declares creating an unclaimed place profile from a PlaceCreateRequest, emitting the created
 * profile.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PlaceCreateRequest
import de.jalvarel.app.business.model.PoiProfileValue

import io.reactivex.Single

interface UnclaimedProfileCreateUseCase {

  fun createPlace(
    request: PlaceCreateRequest
  ): Single<PoiProfileValue.UnclaimedProfileValue>
}
