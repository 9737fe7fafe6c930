/*
 * Feeds paginated marketplace searches to the SearchInteractor, with the paging base class built
 * on the given schedulers. Each call trims the query and only goes to the network for three or
 * more characters.
 */
package de.jalvarel.app.business.search

import de.jalvarel.app.api.model.PostSearchValue
import de.jalvarel.app.business.SearchInteractor
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.paginated.BaseGetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.rx.RxSchedulers2

import io.reactivex.Single

class SearchMarketplaceUseCaseImpl(
  rxSchedulers2: RxSchedulers2,
  private val searchInteractor: SearchInteractor) : BaseGetPaginatedListUseCase<PaginatedRequest, PostSearchValue>(rxSchedulers2), SearchMarketplaceUseCase {

  override fun getSingle(request: PaginatedRequest): Single<Pagination<List<PostSearchValue>>> {
    // Trimming comes first, so " ab " becomes "ab", has length 2 and gets the empty page.
    val query = request.query?.trim()
    // Queries shorter than three characters yield an empty page without a request
    return if (query.isNullOrEmpty() || query.length < 3) {
      Single.just(Pagination(null, request.perPageCount, emptyList()))
    } else {
      // Asks for the request's next page at its per-page size.
      searchInteractor.getMarketplacePosts(query, request.nextPage(), request.perPageCount)
    }
  }
}
