/*
 * Turns guest book requests into POI repository calls for a place type, which is converted with
 * toApiType. publish sends New to create and Edit to edit, while delete accepts only Delete, and
 * any other variant becomes an error signal rather than a thrown exception. The injected
 * schedulers are applied to every stream returned.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.GuestBookEntry
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.repository.PoiRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GuestBookEntryUseCaseImpl(
    private val poiRepository: PoiRepository,
    private val schedulers: RxSchedulers2
) : GuestBookEntryUseCase {

    override fun publish(
        guestBookEntryRequest: GuestBookEntryRequest,
        placeType: PlaceType
    ): Single<GuestBookEntry> {
        // A Delete passed here ends in an IllegalArgumentException delivered through onError, so
        // callers must route it to delete.
        return when (guestBookEntryRequest) {
            is GuestBookEntryRequest.New -> create(guestBookEntryRequest, placeType)
            is GuestBookEntryRequest.Edit -> edit(guestBookEntryRequest, placeType)
            else -> Single.error(IllegalArgumentException("Unknown argument type for function publish"))
        }
    }

    fun create(
        guestBookEntryRequest: GuestBookEntryRequest.New,
        placeType: PlaceType
    ): Single<GuestBookEntry> {
        // Both streams are built before zipping, and zip fails the whole result if either the post
        // or the recommendation fails, even when the entry was posted.
        val post = poiRepository.postProfileMessage(placeType.toApiType(), guestBookEntryRequest)
        // toSingleDefault gives the recommendation a value so it can be zipped with the post; the
        // value itself is ignored.
        val recommend = poiRepository
            .recommendRx(
                guestBookEntryRequest.place.id,
                guestBookEntryRequest.place.placeType
            )
            .toSingleDefault("")

        // Posts the entry and recommends the place, emitting only the created entry
        return Single.zip<GuestBookEntry, String, GuestBookEntry>(
            post,
            recommend,
            BiFunction { entry, _ -> entry }
        ).applySchedulers(schedulers)
    }

    fun edit(
        guestBookEntryRequest: GuestBookEntryRequest.Edit,
        placeType: PlaceType
    ): Single<GuestBookEntry> =
        poiRepository
            .editProfileMessage(placeType.toApiType(), guestBookEntryRequest)
            .applySchedulers(schedulers)

    override fun delete(
        guestBookEntryRequest: GuestBookEntryRequest,
        placeType: PlaceType
    ): Completable = when (guestBookEntryRequest) {
        is GuestBookEntryRequest.Delete -> poiRepository
            .deleteProfileMessage(placeType.toApiType(), guestBookEntryRequest)
            .applySchedulers(schedulers)
        else -> Completable.error(IllegalArgumentException("Unknown argument type for function delete"))
    }
}
