/*
 * Base for paged list use cases: a subclass supplies the status stream through getObservable, and
 * load adds the given schedulers, a leading Loading item and error mapping.
 */
package de.jalvarel.app.business.common.list

import de.jalvarel.app.business.common.Identifiable
import de.jalvarel.app.business.model.ListUseCaseStatus
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Observable

abstract class PaginatedListUseCase<R : PaginatedListRequest, T : Identifiable>(
    private val schedulers: RxSchedulers2,
) : ListUseCase<R, T> {

    /**
     * Because onErrorReturn sits before startWith, a failure arrives as one Error item after
     * Loading, and the stream then completes instead of ending with onError.
     */
    override fun load(request: R): Observable<ListUseCaseStatus<R, T>> =
        getObservable(request).applySchedulers(schedulers)
            .onErrorReturn { ListUseCaseStatus.Error(it) }
            .startWith(ListUseCaseStatus.Loading as ListUseCaseStatus<R, T>)

    protected abstract fun getObservable(request: R): Observable<ListUseCaseStatus<R, T>>
}
