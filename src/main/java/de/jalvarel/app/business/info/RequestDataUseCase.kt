/*
 * Contract for starting a data export request and emitting its state.
 */
package de.jalvarel.app.business.info

import io.reactivex.Single

interface RequestDataUseCase {
    fun request(): Single<RequestDataState>
}
