/*
 * Offers two city lookups by postal code: an Rx Single of the raw result, and a suspending call
 * wrapped in Resource.
 */
package de.jalvarel.app.business.registration

import de.jalvarel.app.api.model.CitiesResult
import de.jalvarel.app.business.model.resource.Resource
import io.reactivex.Single

interface CitiesForZipCodeUseCase {

    /**
     * Get cities for the provided zip code.
     */
    fun citiesFromZipCode(zipCode: String): Single<CitiesResult>

    suspend fun citiesFromPostCode(postCode: String): Resource<List<String>>
}
