/*
 * Feeds paginated user searches to the SearchInteractor, with the paging base class built on the
 * given schedulers. Each call trims the query and only searches for three or more characters.
 */
package de.jalvarel.app.business.search

import de.jalvarel.app.business.SearchInteractor
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.paginated.BaseGetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.rx.RxSchedulers2

import io.reactivex.Single

class SearchUsersUseCaseImpl(
  private val searchInteractor: SearchInteractor,
  schedulers: RxSchedulers2) : BaseGetPaginatedListUseCase<PaginatedRequest, NeighbourValue>(schedulers), SearchUsersUseCase {

  override fun getSingle(request: PaginatedRequest): Single<Pagination<List<NeighbourValue>>> {
    // After the trim, a blank query is also empty, so the isNullOrBlank check acts like the other
    // use cases' isNullOrEmpty.
    val query = request.query?.trim()
    // Queries shorter than three characters yield an empty page without a request
    return if (query.isNullOrBlank() || query.length < 3) {
      Single.just(Pagination(null, request.perPageCount, emptyList()))
    } else {
      // Asks for the request's next page at its per-page size.
      searchInteractor.getUsers(query, request.nextPage(), request.perPageCount)
    }
  }
}
