/*
 * Looks up the streets for a postal code through RegistrationService in two ways. One is an Rx
 * Single placed on the injected schedulers. The other is a coroutine Flow that runs on the IO
 * dispatcher and emits a Resource.Success with the street list. The Flow's request block is handed
 * to requestWithExceptionCheck together with the flow collector.
 */
package de.jalvarel.app.business.registration

import de.jalvarel.app.api.RegistrationService
import de.jalvarel.app.api.model.StreetsResult
import de.jalvarel.app.business.common.requestWithExceptionCheck
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StreetsForZipCodeUseCaseImpl(
    val service: RegistrationService,
    private val schedulers: RxSchedulers2
) : StreetsForZipCodeUseCase {

    override fun streetsFromZipCode(zipCode: String): Single<StreetsResult> =
        service.getStreetsByZip(zipCode).applySchedulers(schedulers)

    override fun streetsFromPostCode(postCode: String): Flow<Resource<List<String>>> =
        flow<Resource<List<String>>> {
            requestWithExceptionCheck(this, {
                // `!!` throws when the response has no body, and that throw happens inside the
                // block given to requestWithExceptionCheck.
                val streets = service.getStreetsByPostCode(postCode).body()!!.streets
                emit(Resource.Success(streets))
            })
        }.flowOn(Dispatchers.IO)
}
