/*
 * Declares paged searches over posts, marketplace posts and users, each taking query, page and
 * perPage. getAll returns a combined SearchResults instead of a Pagination.
 */
package de.jalvarel.app.business

import de.jalvarel.app.api.model.PostSearchValue
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.SearchResults

import io.reactivex.Single

interface SearchInteractor {
    fun getPosts(query: String, page: Int, perPage: Int): Single<Pagination<List<PostSearchValue>>>
    fun getMarketplacePosts(query: String, page: Int, perPage: Int): Single<Pagination<List<PostSearchValue>>>
    fun getAll(query: String, page: Int, perPage: Int): Single<SearchResults>
    fun getUsers(query: String, page: Int, perPage: Int): Single<Pagination<List<NeighbourValue>>>
}
