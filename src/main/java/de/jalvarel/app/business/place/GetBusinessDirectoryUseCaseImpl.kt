/*
 * Fetches the business directory from the POI repository and applies the injected schedulers; no
 * filtering or mapping of the list is done here.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.BusinessDirectoryPois
import de.jalvarel.app.business.repository.PoiRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Single

class GetBusinessDirectoryUseCaseImpl(
    private val schedulers: RxSchedulers2,
    private val repository: PoiRepository
) : GetBusinessDirectoryUseCase {
    override fun getDirectory(): Single<List<BusinessDirectoryPois>> =
        repository.getBusinessDirectory().applySchedulers(schedulers)
}
