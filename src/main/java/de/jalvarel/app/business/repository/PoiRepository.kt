/*
 * Declares the POI operations: mute state, paginated lists and search, recommendations, guest-book
 * messages and the business directory. Reads return Singles, while recommendation and delete calls
 * return Completable because they yield no value.
 */
package de.jalvarel.app.business.repository

import de.jalvarel.app.business.common.Pagination
import de.jalvarel.app.business.model.BusinessDirectoryPois
import de.jalvarel.app.business.model.GuestBookEntry
import de.jalvarel.app.business.model.Place
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PoiListResponseValue
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.business.model.PoiProfileValue
import de.jalvarel.app.business.model.PoiSearchValue
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.paginated.PoiFilter
import de.jalvarel.app.business.place.GuestBookEntryRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * A "place of interest/POI" is place, company, organization in the local region of the user
 *
 * For example, a kindergarten, the butcher, or the tax adviser!
 */
interface PoiRepository {
    /**
     * Both mute and unMute return a PoiProfileValue, so a caller can replace its copy with the
     * returned profile.
     */
    fun mute(poiProfileValue: PoiProfileValue): Single<PoiProfileValue>
    fun unMute(poiProfileValue: PoiProfileValue): Single<PoiProfileValue>
    /**
     * Unlike the methods that take a PaginatedRequest, this one takes page number and page size as
     * separate values, and query and filter may be null.
     */
    fun getBizList(nextPage: Int, perPage: Int, query: String?, poiFilter: PoiFilter?): Single<PoiListResponseValue>
    /**
     * withGoogle defaults to true, so it is only off when a caller passes false.
     */
    fun searchPois(request: PaginatedRequest, withGoogle: Boolean = true): Single<Pagination<List<PoiSearchValue>>>
    fun recommendRx(id: String, placeType: PlaceType): Completable
    fun removeRecommendation(place: Place): Completable
    fun getPoiList(request: PaginatedRequest, category: PlaceCategory): Single<Pagination<List<PoiListValue>>>

    /**
     * The three guest-book calls share a type string and differ by request subtype (New, Edit,
     * Delete); only delete returns no entry.
     */
    fun postProfileMessage(type: String, guestBookEntryRequest: GuestBookEntryRequest.New): Single<GuestBookEntry>
    fun editProfileMessage(type: String, guestBookEntryRequest: GuestBookEntryRequest.Edit): Single<GuestBookEntry>
    fun deleteProfileMessage(type: String, guestBookEntryRequest: GuestBookEntryRequest.Delete): Completable

    fun getBusinessDirectory(): Single<List<BusinessDirectoryPois>>
}
