/*
 * Runs search requests through JalvarelService and turns their responses into app models. getAll
 * starts the general search and the marketplace search together and zips both into one
 * SearchResults, mapping organizations, unclaimed profiles and business profiles to POI list
 * values with the cache's muted users and recommended ids. The single-type searches each map one
 * response into a Pagination page. User results are built into NeighbourValue lists against the
 * cache.
 */
package de.jalvarel.app.business.search

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.model.PostSearchValue
import de.jalvarel.app.api.model.search.SearchAllResponse
import de.jalvarel.app.api.model.search.SearchPostsResponse
import de.jalvarel.app.api.model.search.SearchUsersResponse
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.SearchInteractor
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.SearchResults
import de.jalvarel.app.business.post.RecommendedIdLists
import de.jalvarel.app.business.repository.toPoiListValue
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class SearchInteractorImpl constructor(
  private val service: JalvarelService,
  private val schedulers: RxSchedulers2,
  private val cache: Cache
) : SearchInteractor {

  override fun getAll(query: String, page: Int, perPage: Int): Single<SearchResults> {
    // Each source subscribes on its own new thread so the two requests overlap instead of running
    // one after the other.
    val bluerSearch = service.searchAll(query, page, perPage).subscribeOn(schedulers.newThread)
    val marketplaceSearch = service.searchMarketplace(query, page, perPage).subscribeOn(schedulers.newThread)

    // Both searches run in parallel and are merged into one result
    val search = Single.zip(bluerSearch, marketplaceSearch, BiFunction<SearchAllResponse, SearchPostsResponse, SearchResults>
    { bluerResponse, marketplaceResponse ->
      val mutedUsers = cache.mutedUsers
      // Built once per zip and shared by all three profile mappings below, together with one read
      // of the muted users.
      val relevantIds = RecommendedIdLists(cache)

      val posts = bluerResponse.hoodMessages.results
      // A missing total count becomes 0, so a section the server leaves uncounted reads as empty
      // rather than null.
      val postNum = bluerResponse.hoodMessages.totalCount ?: 0
      val neighbours = bluerResponse.users.toNeighbourListItemValue()
      val neighbourNum = bluerResponse.users.totalCount ?: 0
      val groups = bluerResponse.groups.results
      val groupNum = bluerResponse.groups.totalCount ?: 0
      // Each profile kind is tagged with its own PlaceCategory, and all three resolve hoods
      // against the same linkedHoods of the general response.
      val organizations = bluerResponse.organizations.results.map { it.toPoiListValue(bluerResponse.linkedHoods, mutedUsers, relevantIds, PlaceCategory.ORGANIZATION) }
      val organizationsNum = bluerResponse.organizations.totalCount
      var unclaimedProfiles = bluerResponse.unclaimedProfiles.results.map { it.toPoiListValue(bluerResponse.linkedHoods, mutedUsers, relevantIds, PlaceCategory.SPECIAL_PLACE) }
      val unclaimedNum = bluerResponse.unclaimedProfiles.totalCount ?: 0
      var businessProfiles = bluerResponse.businessProfiles.results.map { it.toPoiListValue(bluerResponse.linkedHoods, mutedUsers, relevantIds, PlaceCategory.BUSINESS) }
      val businessNum = bluerResponse.businessProfiles.totalCount ?: 0

      // The marketplace results come from the second request only, while everything above comes
      // from the first.
      val marketplacePosts = marketplaceResponse.results
      val marketplacePostsNum = marketplaceResponse.totalCount ?: 0

      return@BiFunction SearchResults(
        posts, postNum, marketplacePosts, marketplacePostsNum, neighbours, neighbourNum, groups, groupNum,
        organizations, organizationsNum, unclaimedProfiles, unclaimedNum, businessProfiles, businessNum
      )
    })

    // Schedulers are applied to the zipped Single as a whole, after the per-source subscribeOn
    // calls.
    return search.applySchedulers(schedulers)
  }

  /**
   * The page fields are set to 0 and the requested perPage, and only the result list comes from
   * the response.
   */
  override fun getUsers(query: String, page: Int, perPage: Int): Single<Pagination<List<NeighbourValue>>> =
    service.getUsers(query, page, perPage)
      .map { Pagination(0, perPage, result = it.toNeighbourListItemValue()) }.applySchedulers(schedulers)

  override fun getPosts(query: String, page: Int, perPage: Int): Single<Pagination<List<PostSearchValue>>> =
    service.getPosts(query, page, perPage).map {
      // The page fields are fixed at 0 and 10 whatever perPage was passed.
      Pagination(0, 10, result = it.results)
    }.applySchedulers(schedulers)

  override fun getMarketplacePosts(query: String, page: Int, perPage: Int): Single<Pagination<List<PostSearchValue>>> =
    service.searchMarketplace(query, page, perPage).map {
      Pagination(0, 10, result = it.results)
    }

  /**
   * Converts the raw user results to neighbour items through NeighbourValue.buildListFrom, with
   * the cache passed along.
   */
  private fun SearchUsersResponse.toNeighbourListItemValue() = NeighbourValue.buildListFrom(results, cache)

  companion object
}
