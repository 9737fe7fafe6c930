/*
 * Loads a list for a request, emitting ListUseCaseStatus values typed by request and Identifiable
 * item.
 */
package de.jalvarel.app.business.common.list

import de.jalvarel.app.business.common.Identifiable
import de.jalvarel.app.business.model.ListUseCaseStatus
import io.reactivex.Observable

interface ListUseCase<R : ListRequestParams, T : Identifiable> {
    fun load(request: R): Observable<ListUseCaseStatus<R, T>>
}
