/*
 * Template for paginated loads: a subclass supplies the page Single, and this class reports
 * subscribe, success and terminate to the request before wrapping the page as a first-page or
 * next-page response.
 */
package de.jalvarel.app.business.paginated

import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Single

abstract class BaseGetPaginatedListUseCase<R : PaginatedRequest, T>(
    private val schedulers: RxSchedulers2
) : GetPaginatedListUseCase<R, T> {
    override fun getPaginatedList(request: R): Single<PaginatedResponse<T>> {
        // onNext runs before map, so the mapping sees the request state already updated by this
        // page.
        return getSingle(request)
            .doOnSubscribe { request.onSubscribe() }
            .doOnSuccess { request.onNext(it) }
            .doAfterTerminate { request.onTerminate() }
            .map { request.toPaginatedResponse(it) }
            .applySchedulers(schedulers)
    }

    protected abstract fun getSingle(request: R): Single<Pagination<List<T>>>

    private fun R.toPaginatedResponse(pagination: Pagination<out List<T>>): PaginatedResponse<T> {
        // With PaginatedRequestImpl(perPage 10), a first reply of 4 items sets prevPage to 1 and
        // isComplete to true, which gives FirstPageResponse(list, true).
        return when (prevPage()) {
            1 -> FirstPageResponse(pagination.result, !hasNext())
            else -> NextPageResponse(pagination.result, !hasNext())
        }
    }

    companion object
}
