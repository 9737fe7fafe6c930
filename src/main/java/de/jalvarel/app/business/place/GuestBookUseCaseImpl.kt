/*
 * Fetches one page of guest book messages for a place from PoiService and turns each message into
 * a GuestBookEntry. The mapping uses the linked users and user data from the same response, the
 * current profile id and the muted users held in Cache.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.api.PoiService
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.model.GuestBookEntry
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single

class GuestBookUseCaseImpl(
    private val poiService: PoiService,
    private val schedulers2: RxSchedulers2,
    private val profileId: String,
    private val cache: Cache
) : GuestBookUseCase {

    override fun getEntries(id: String, placeType: PlaceType, lower: Long?): Single<List<GuestBookEntry>> {
        // The page size is fixed at 10, and lower is passed on as given, including null.
        return poiService
            .getProfileMessages(id, placeType.toApiType(), 10, lower)
            .map { entry ->
                entry.profileMessages.map {
                    // cache.mutedUsers is read as each response is mapped, not when getEntries is
                    // called.
                    it.toGuestBookEntry(
                        entry.linkedUsers,
                        entry.userData,
                        profileId,
                        placeType,
                        cache.mutedUsers
                    )
                }
            }.applySchedulers(schedulers2)
    }
}
