/*
 * Backs place features with RxJava: recommendations, guest book messages, search, category and
 * business lists, the business directory, and muting a place's shadow user. Each method wraps one
 * `PoiService` or `JalvarelService` call and uses the shared `Cache` in two ways. It reads the
 * profile, its location or the reached hoods when the stream is subscribed, and it writes
 * recommendation or mute state only after the server call succeeds. Recommendations stored here
 * are read back through `RecommendedIdLists` when search results are mapped. No method caches the
 * network results themselves.
 */
package de.jalvarel.app.business.repository

import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.PoiService
import de.jalvarel.app.api.model.HoodDetailOutput
import de.jalvarel.app.api.model.Id
import de.jalvarel.app.api.model.place.PlaceIdRequest
import de.jalvarel.app.api.model.place.PoiProfileResponseData
import de.jalvarel.app.api.model.place.PoiResponse
import de.jalvarel.app.api.model.place.ProfileMessageRequest
import de.jalvarel.app.api.model.place.ProfileMessageRequestData
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.common.distanceInKms
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.BusinessDirectoryPois
import de.jalvarel.app.business.model.GuestBookEntry
import de.jalvarel.app.business.model.Place
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PoiListResponseValue
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.business.model.PoiProfileValue
import de.jalvarel.app.business.model.PoiSearchValue
import de.jalvarel.app.business.model.toCategoryLabelValueList
import de.jalvarel.app.business.model.toPhotoTransformValue
import de.jalvarel.app.business.model.toPlaceType
import de.jalvarel.app.business.model.toValue
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.paginated.PoiFilter
import de.jalvarel.app.business.place.GuestBookEntryRequest
import de.jalvarel.app.business.place.toGuestBookEntry
import de.jalvarel.app.business.post.RecommendedIdLists
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

internal class PoiRepositoryImpl(
    private val service: PoiService,
    private val searchService: JalvarelService,
    private val cache: Cache,
    private val firebase: FirebaseInteractor
) : PoiRepository {

    /**
     * The cache write and the analytics event run in `doOnComplete`, so they happen only after the
     * server accepts the recommendation; an error leaves the cache unchanged. Only the `BUSINESS`
     * type is reported to Firebase.
     */
    override fun recommendRx(id: String, placeType: PlaceType): Completable =
        service.giveRecommendationRx(PlaceIdRequest(id, placeType.toString()))
            .doOnComplete {
                cache.storeRecommendedPlace(id, placeType)
                if (placeType == PlaceType.BUSINESS) {
                    firebase.reportEvent("local_biz_recommendations")
                }
            }

    /**
     * Mirrors `recommendRx`: the cached recommendation is removed only when the server call
     * completes without error.
     */
    override fun removeRecommendation(place: Place): Completable =
        service.removeRecommendation(place.id, place.placeType.toString())
            .doOnComplete { cache.deleteRecommendedPlace(place.id, place.placeType) }

    /**
     * The returned entry takes its author from the cached profile. If the profile is missing when
     * the response arrives, the `Single` fails with `IllegalStateException` even though the
     * request itself succeeded.
     */
    override fun postProfileMessage(type: String, guestBookEntryRequest: GuestBookEntryRequest.New): Single<GuestBookEntry> {
        return service.postProfileMessage(
            type,
            guestBookEntryRequest.place.id,
            createProfileMessageRequest(guestBookEntryRequest.publish)
        ).map {
            val profile = cache.profile ?: throw IllegalStateException("Missing Profile in cache")
            it.profileMessage.toGuestBookEntry(profile)
        }
    }

    /**
     * `id` and `entryId` together address the entry being edited; the response is mapped the same
     * way as in `postProfileMessage`, with the same failure when no profile is cached.
     */
    override fun editProfileMessage(type: String, guestBookEntryRequest: GuestBookEntryRequest.Edit): Single<GuestBookEntry> {
        return service.editProfileMessage(
            type,
            guestBookEntryRequest.id,
            guestBookEntryRequest.entryId,
            createProfileMessageRequest(guestBookEntryRequest.publish)
        ).map {
            val profile = cache.profile ?: throw IllegalStateException("Missing Profile in cache")
            it.profileMessage.toGuestBookEntry(profile)
        }
    }

    /**
     * Passes straight through to the service; no cache state is touched.
     */
    override fun deleteProfileMessage(type: String, guestBookEntryRequest: GuestBookEntryRequest.Delete): Completable =
        service.deleteProfileMessage(type, guestBookEntryRequest.id, guestBookEntryRequest.entryId)

    /**
     * Uses a fixed page size of 10 and a page index from `request.nextPage()`. When `withGoogle`
     * is false, `null` is sent instead of `false`. The profile location is read lazily and becomes
     * an empty list when no profile or location is cached. `zipWith` waits for both sources before
     * combining them.
     */
    override fun searchPois(request: PaginatedRequest, withGoogle: Boolean)
            : Single<Pagination<List<PoiSearchValue>>> {
        return service.getPois(request.nextPage(), PER_PAGE_COUNT, request.query,
            if (withGoogle) true else null)
            .zipWith(Single.fromCallable { cache.profile?.location.orEmpty() },
                BiFunction<PoiResponse, List<Double>, Pagination<List<PoiSearchValue>>> { response, profileLocation ->
                    Pagination(0, PER_PAGE_COUNT, response.toPlaceItemValues(profileLocation))
                })
    }

    /**
     * A blank query, such as "  ", becomes `null`. Reached hood ids are joined with commas when
     * the stream is subscribed, so hoods "3" and "7" become "3,7". The filter is cast to
     * `PoiFilter?`, so a non-null filter of any other type makes the cast throw. `recommendedByMe`
     * is only ever sent as `true` or `null`.
     */
    override fun getPoiList(request: PaginatedRequest, category: PlaceCategory)
            : Single<Pagination<List<PoiListValue>>> {
        val queryStr = request.query?.takeUnless(String::isBlank)
        return Single.fromCallable { cache.reachedHoodSet.joinToString(",") { it.id } }
            .flatMap { reachedHoodStr ->
                val filter = request.getFilter<Any>() as PoiFilter?

                service.getPoiLists(
                    category.toString(),
                    queryStr,
                    reachedHoodStr,
                    filter?.sortBy?.param,
                    filter?.tier2,
                    request.perPageCount,
                    if (filter?.recommendedByMe == true) true else null,
                    request.nextPage(),
                    filter?.attributes
                ).map { result ->
                    Pagination(null, request.perPageCount,
                        result.toPoiListValues(
                            result.getLinkedHoods(),
                            cache,
                            category,
                            request.totalResults)
                    )
                }
            }
    }

    /**
     * Always queries the `BUSINESS` category and, unlike `getPoiList`, also passes the filter's
     * bounds. The last argument to `toValue` is the number of items before this page. For example,
     * nextPage 3 with perPage 20 gives 20 * 2 = 40, and page 1 gives 0.
     */
    override fun getBizList(
        nextPage: Int, perPage: Int,
        query: String?, poiFilter: PoiFilter?
    ): Single<PoiListResponseValue> =
        Single.fromCallable { cache.reachedHoodSet.joinToString(",") { it.id } }
            .flatMap { reachedHoodStr ->
                service.getPoiLists(
                    PlaceCategory.BUSINESS.toString(),
                    query,
                    reachedHoodStr,
                    poiFilter?.sortBy?.param,
                    poiFilter?.tier2,
                    perPage,
                    if (poiFilter?.recommendedByMe == true) true else null,
                    nextPage,
                    poiFilter?.attributes,
                    poiFilter?.bounds
                ).map { result ->
                    result.toValue(cache, PlaceCategory.BUSINESS, perPage * (nextPage - 1))
                }
            }

    /**
     * The hood id falls back to an empty string when there is no cached profile or hood. In that
     * case the stream errors instead of calling the service with an empty id.
     */
    override fun getBusinessDirectory(): Single<List<BusinessDirectoryPois>> =
        Single.fromCallable { cache.profile?.hood?.id.orEmpty() }
            .flatMap { hoodId ->
                if (hoodId.isEmpty()) {
                    Single.error(IllegalStateException("Nullable/Empty Hood Id while fetching for business " +
                            "directory"))
                } else {
                    service.getBusinessDirectory(hoodId)
                        .map { it.toDirectoryGroupValue(cache, hoodId) }
                }
            }

    /**
     * Each result is dispatched on its object type. `GOOGLE` results become `Google` values. Every
     * other type becomes a `GoodHood` value that resolves its hood title from this response's
     * `linkedHoods`.
     */
    private fun PoiResponse.toPlaceItemValues(profileLocation: List<Double>): List<PoiSearchValue> =
        results.map {
            when (it.objectType.toPlaceType()) {
                PlaceType.GOOGLE -> it.toGooglePlace(profileLocation)
                else -> it.toGoodHoodPlace(linkedHoods, profileLocation)
            }
        }

    /**
     * A `null` attachment list stays `null`; otherwise each attachment string is wrapped in `Id`
     * in its original order.
     */
    private fun createProfileMessageRequest(publish: GuestBookEntryRequest.Publish): ProfileMessageRequest =
        ProfileMessageRequest.create(
            ProfileMessageRequestData.create(
                publish.attachments?.map { Id(it) },
                publish.body))

    /**
     * `id` and `title` are asserted non-null, so a result missing either throws and fails the
     * whole search `Single`. `isRecommended` is answered from cached recommendations, not from the
     * server. `hoodTitle` is empty when no linked hood matches `hoodId`'s string form. Proximity
     * is `null` when either location is `null`.
     */
    private fun PoiProfileResponseData.toGoodHoodPlace(
        linkedHoods: List<HoodDetailOutput>,
        userLocation: List<Double>?
    ): PoiSearchValue.GoodHood {
        val placeType = this.objectType.toPlaceType()
        return PoiSearchValue.GoodHood(
            id = id!!,
            name = title!!,
            isRecommended = RecommendedIdLists(cache).contains(id, objectType.toPlaceType()),
            recommendedCount = recommendationsCount ?: 0,
            hoodTitle = linkedHoods.find { it.id == hoodId.toString() }?.title.orEmpty(),
            address = AddressData(street.orEmpty(), houseNumber.orEmpty(), zipCode.orEmpty(), city.orEmpty()),
            logo = logoUrl,
            logoTransformValue = logoTransformParams?.toPhotoTransformValue(),
            placeType = placeType,
            proximityInKm = userLocation?.let { location?.distanceInKms(it) },
            categoryValue = mapPlaceCategoryValue(tier1, tier2,
                categoriesLabels?.toCategoryLabelValueList(),
                subcategoriesLabels?.toCategoryLabelValueList()
            )
        )
    }

    /**
     * `googlePlaceId` is asserted non-null. These values carry no recommendation, hood or address
     * data, only the vicinity text and categories from `tier1` and `tier2`.
     */
    private fun PoiProfileResponseData.toGooglePlace(userLocation: List<Double>):
            PoiSearchValue.Google =
            PoiSearchValue.Google(
                id = googlePlaceId!!,
                name = title,
                vicinity = vicinity.orEmpty(),
                proximityInKm = location.distanceInKms(userLocation),
                categoryValue = mapPlaceCategoryValue(
                    tier1, tier2)
            )

    /**
     * A profile without a shadow user is returned unchanged, with no network call. On success the
     * id is added to the cached muted neighbours, and the returned copy has `isMuted` inverted
     * from its incoming value rather than set to true.
     */
    override fun mute(poiProfileValue: PoiProfileValue): Single<PoiProfileValue> {
        val shadowUserId = poiProfileValue.shadowUserId ?: return Single.just(poiProfileValue)

        return searchService.muteNeighbour(Id(shadowUserId)).map {
            cache.addMutedNeighbour(shadowUserId)
            poiProfileValue.withNewMuteData(!poiProfileValue.isMuted)
        }
    }

    /**
     * Same shape as `mute`: no shadow user means no request. Success removes the id from the cache
     * and inverts `isMuted` in the returned copy.
     */
    override fun unMute(poiProfileValue: PoiProfileValue): Single<PoiProfileValue> {
        val shadowUserId= poiProfileValue.shadowUserId

        if (shadowUserId == null) {
            return Single.just (poiProfileValue)
        }

        return searchService.unMuteNeighbour(shadowUserId,).map {
            cache.removeMutedNeighbour(shadowUserId)
            poiProfileValue.withNewMuteData(!poiProfileValue.isMuted)
        }
    }


    companion object {
        /**
         * Used only by `searchPois`; the list methods take their page size from the request or the
         * caller.
         */
        private const val PER_PAGE_COUNT = 10
    }

}
