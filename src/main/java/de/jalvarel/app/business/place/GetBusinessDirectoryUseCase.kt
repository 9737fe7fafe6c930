/*
 * Contract for fetching the business directory groups as one asynchronous result.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.BusinessDirectoryPois

import io.reactivex.Single

interface GetBusinessDirectoryUseCase {
    fun getDirectory(): Single<List<BusinessDirectoryPois>>
}
