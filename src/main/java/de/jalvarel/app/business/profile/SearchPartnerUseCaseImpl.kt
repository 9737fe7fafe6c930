/*
 * Implements partner search on the shared paginated base. NeighbourInteractor is asked for hood
 * neighbours only when the query is long enough.
 */
package de.jalvarel.app.business.profile

import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.paginated.BaseGetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.rx.RxSchedulers2

import io.reactivex.Single

class SearchPartnerUseCaseImpl(
    schedulers: RxSchedulers2,
    private val interactor: NeighbourInteractor
) : BaseGetPaginatedListUseCase<PaginatedRequest, NeighbourValue>(schedulers),
    SearchPartnerUseCase {

    /**
     * The length check uses the trimmed query, but the untrimmed request.query is what gets sent.
     * A query that is null, blank or shorter than three characters after trimming skips the
     * interactor: for example, " ab " trims to two characters. It then gets an immediate
     * Pagination built from null, request.perPageCount and an empty list.
     */
    override fun getSingle(request: PaginatedRequest): Single<Pagination<List<NeighbourValue>>> =
        request.query
            .takeIf { !it.isNullOrBlank() }
            ?.trim()
            ?.takeIf { it.length >= 3 }
            ?.let {
                interactor.getHoodNeighbours(request.nextPage(), request.query)
            }
            ?: Single.just(
                Pagination(
                    null,
                    request.perPageCount,
                    emptyList()
                )
            )
}
