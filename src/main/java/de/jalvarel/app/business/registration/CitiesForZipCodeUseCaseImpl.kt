/*
 * Implements both city lookups through RegistrationService. The Rx variant only adds scheduler
 * handling, while the suspending variant unwraps the response body and turns any failure into a
 * Resource value.
 */
package de.jalvarel.app.business.registration

import de.jalvarel.app.api.RegistrationService
import de.jalvarel.app.api.model.CitiesResult
import de.jalvarel.app.business.common.getBodyOrThrow
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single

class CitiesForZipCodeUseCaseImpl(
    private val service: RegistrationService,
    private val schedulers: RxSchedulers2
) : CitiesForZipCodeUseCase {

    override fun citiesFromZipCode(zipCode: String): Single<CitiesResult> {
        return service.getCitiesByZip(zipCode)
            .applySchedulers(schedulers)
    }

    /**
     * Every exception, whether thrown by the service call or by getBodyOrThrow, becomes
     * Resource.Error instead of reaching the caller.
     */
    override suspend fun citiesFromPostCode(postCode: String): Resource<List<String>> = try {
        val citiesResponse = service.getCitiesByPostalCode(postCode)
        val cities = citiesResponse.getBodyOrThrow().cities
        Resource.Success(cities)
    } catch (e: Exception) {
        Resource.Error(e)
    }
}
