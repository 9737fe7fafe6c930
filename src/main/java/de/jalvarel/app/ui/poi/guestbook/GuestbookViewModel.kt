/*
 * Builds and keeps the guestbook section of a place screen as an ordered list of adapter items in
 * LiveData. load starts with a header and footer, inserts profile images before the header and
 * then the first page of entries after it. Later changes (edit, add, delete, load more) copy the
 * posted list, change the copy and post it again, mostly through the profile-image step. These
 * changes read liveData.value, so load must have posted a list first. Errors from every chain go
 * to processError.
 */
package de.jalvarel.app.ui.poi.guestbook

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.GuestBookEntry
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.place.GuestBookEntryRequest
import de.jalvarel.app.business.place.GuestBookEntryUseCase
import de.jalvarel.app.business.place.GuestBookThanksUseCase
import de.jalvarel.app.business.place.GuestBookUseCase
import de.jalvarel.app.business.place.ProfileImagesUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.DependentViewModel
import de.jalvarel.app.ui.poi.profile.PoiSharedViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Gets guestbook add and edit events from PoiSharedViewModel and passes create, edit, claim and
 * new-place requests back to it.
 */
class GuestbookViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val guestbookUseCase: GuestBookUseCase,
    private val profileImagesUseCase: ProfileImagesUseCase,
    private val thanksUseCase: GuestBookThanksUseCase,
    private val guestBookEntryUseCase: GuestBookEntryUseCase
) : DependentViewModel<PoiSharedViewModel>(errorsProcessor, firebase) {

    /**
     * Set only by load; it is the place id for every use-case call, so calling those methods
     * before load throws because the property is lateinit.
     */
    lateinit var id: String
    lateinit var placeType: PlaceType
    /**
     * Order after load, for example: [ProfileImages?, BusinessGuestBookHeader, entries or
     * GuestBookEmpty, LoadMoreLocal?, GuestBookFooter].
     */
    private val liveData = MutableLiveData<List<PoiAdapterItem>>()

    fun load(id: String, placeType: PlaceType, placeCategory: PlaceCategory) {
        this.id = id
        this.placeType = placeType
        // True only for UNCLAIMED places outside the SPECIAL_PLACE category, and the footer gets
        // this flag.
        val isUnclaimedPlace = placeType == PlaceType.UNCLAIMED && placeCategory != PlaceCategory.SPECIAL_PLACE
        // Images go in before entries, so addGuestBookEntries finds the header at its final index,
        // e.g. 1 rather than 0 when images exist.
        Single.just(
            listOf<PoiAdapterItem>(
                PoiAdapterItem.BusinessGuestBookHeader,
                PoiAdapterItem.GuestBookFooter(isUnclaimedPlace)
            )
        )
            .let { flatMapWithProfileGalleryImages(it) }
            .let { flatMapWithGuestBookMessages(it) }
            .let { addSubscription(subscribeToLiveData(it)) }
    }

    /**
     * Sends each shared guestbook change to the local edit or add method.
     */
    override fun onSharedViewModelLoaded(lifecycleOwner: LifecycleOwner, args: Bundle?) {
        sharedViewModel
            ?.liveGuestBookChanges
            ?.observeSingle(lifecycleOwner, Observer { change ->
                when (change) {
                    is GuestBookChange.GuestBookEdited -> editGuestBookEntry(change.guestBookEntry)
                    is GuestBookChange.GuestBookAdded -> addGuestBookEntry(change.guestBookEntry)
                }
            })
    }

    private fun flatMapWithGuestBookMessages(
        single: Single<List<PoiAdapterItem>>
    ): Single<List<PoiAdapterItem>> = single.flatMap { current ->
        guestbookUseCase.getEntries(id, placeType, null)
            .map { entries -> addGuestBookEntries(current, entries) }
    }

    private fun flatMapWithProfileGalleryImages(
        single: Single<List<PoiAdapterItem>>
    ): Single<List<PoiAdapterItem>> = single.flatMap { current ->
        profileImagesUseCase.getImages(id, placeType)
            .map { images -> refreshProfileGalleryImages(current, images) }
    }

    /**
     * Replaces the entry with the same id in place, keeping its position, and expects that entry
     * to be in the list already.
     */
    private fun editGuestBookEntry(guestBookEntry: GuestBookEntry) {
        val currentItems = getScreenFromLiveDataOrError().toMutableList()
        val index = currentItems.indexOfFirst {
            val item = (it as? PoiAdapterItem.GuestBookEntry)
            item?.id == guestBookEntry.id
        }
        currentItems.removeAt(index)
        currentItems.add(index, guestBookEntry.toAdapterItem())
        // Goes through the profile-image step again, which fetches images anew and rebuilds that
        // item.
        Single.just(currentItems.toList())
            .let { flatMapWithProfileGalleryImages(it) }
            .let { addSubscription(subscribeToLiveData(it)) }
    }

    private fun addGuestBookEntry(guestBookEntry: GuestBookEntry) {
        val currentItems = getScreenFromLiveDataOrError().toMutableList()
        // A new entry goes before the first existing entry, so it becomes the top entry.
        var index = currentItems.indexOfFirst { it is PoiAdapterItem.GuestBookEntry }
        if (index < 0) {
            // First entry replaces the empty placeholder
            index = currentItems.indexOf(PoiAdapterItem.GuestBookEmpty)
            currentItems.remove(PoiAdapterItem.GuestBookEmpty)
        }
        currentItems.add(index, guestBookEntry.toAdapterItem())
        Single.just(currentItems.toList())
            .let { flatMapWithProfileGalleryImages(it) }
            .let { addSubscription(subscribeToLiveData(it)) }
    }

    /**
     * Example: source [ProfileImages, Header, Footer] with 3 entries puts the entries at 2 to 4
     * and the footer moves to 5.
     */
    private fun addGuestBookEntries(source: List<PoiAdapterItem>, entries: List<GuestBookEntry>): List<PoiAdapterItem> {
        val headerPosition = source.indexOf(PoiAdapterItem.BusinessGuestBookHeader)
            .takeIf { it != -1 } ?: error("Missing GuestBookHeader")
        val newItems = source.toMutableList().apply {
            if (entries.isEmpty()) {
                add(headerPosition + 1, PoiAdapterItem.GuestBookEmpty)
            } else {
                addAll(headerPosition + 1, entries.toPoiAdapterItems())
            }
            // A full page means more local entries may be available
            if (entries.size >= 10) {
                // Index just after the last inserted entry: with the header at 1 and 10 entries at
                // 2 to 11, LoadMoreLocal goes to 12, ahead of the footer.
                add(headerPosition + entries.size + 1, PoiAdapterItem.LoadMoreLocal)
            }
        }
        return newItems
    }

    private fun refreshProfileGalleryImages(
        source: List<PoiAdapterItem>,
        newImages: List<String>
    ): List<PoiAdapterItem> = source.toMutableList().apply {
        // Any old gallery item is removed first, so calling this again does not add a second one.
        removeAll { it is PoiAdapterItem.ProfileImages }
        val headerPosition = indexOf(PoiAdapterItem.BusinessGuestBookHeader)
            .takeIf { it != -1 } ?: error("Missing GuestBookHeader")
        // The gallery sits right before the header, and with no images the gallery item is left
        // out.
        if (newImages.isNotEmpty()) add(headerPosition, PoiAdapterItem.ProfileImages(newImages))
    }

    /**
     * postValue hands the list to the main thread, so liveData.value changes a little later and
     * not when this returns.
     */
    private fun subscribeToLiveData(single: Single<List<PoiAdapterItem>>): Disposable = single.subscribe({
        liveData.postValue(it)
    }, {
        processError(it)
    }).also { addSubscription(it) }

    fun loadMoreLocals() {
        val currentItems = getScreenFromLiveDataOrError()
        // Only non-external entries set the paging cursor.
        val localEntries = currentItems.filterIsInstance<PoiAdapterItem.GuestBookEntry>().filter { !it.external }
        // The oldest contentUpdatedAt among those entries is the cursor, and it is null when none
        // are shown, like the first load.
        val lastUpdated = localEntries.minOfOrNull { it.contentUpdatedAt }
        // newItems is copied before the request, so the fetched page is added to the list as it
        // was when this was called.
        val loadMoreIndex = currentItems.indexOf(PoiAdapterItem.LoadMoreLocal)
        val newItems = currentItems.toMutableList()

        guestbookUseCase.getEntries(id, placeType, lastUpdated)
            .map {
                newItems.apply {
                    // Inserting at LoadMoreLocal's index puts the page before it: with the marker
                    // at 12, ten items fill 12 to 21 and the marker moves to 22.
                    addAll(loadMoreIndex, it.toPoiAdapterItems())
                    // A page shorter than 10 removes the marker, so no further loads can be
                    // started.
                    if (it.size < 10) {
                        remove(PoiAdapterItem.LoadMoreLocal)
                    }
                }
            }
            .map { it.toList() }
            .let { addSubscription(subscribeToLiveData(it)) }
    }

    /**
     * Throws IllegalStateException when no list has been posted yet.
     */
    private fun getScreenFromLiveDataOrError(): List<PoiAdapterItem> = liveData.value ?: error("Screen state missing")

    fun openContentCreator() {
        sharedViewModel?.requestCreateNewEntry()
    }

    fun thank(guestBookEntry: PoiAdapterItem.GuestBookEntry) {
        // Chooses removeThank or thank from the item's current thanked flag, and the list item
        // itself is not updated on success.
        if (guestBookEntry.thanked) {
            thanksUseCase.removeThank(guestBookEntry.id, placeType).subscribe({
            }, {
                processError(it)
            }).also { addSubscription(it) }
        } else {
            thanksUseCase.thank(guestBookEntry.id, placeType).subscribe({
            }, {
                processError(it)
            }).also { addSubscription(it) }
        }
    }

    /**
     * The parameter is the entry id, while this.id is the place id, and both go into the delete
     * request.
     */
    fun deleteGuestBookEntry(id: String) {
        guestBookEntryUseCase.delete(
            GuestBookEntryRequest.Delete(id = this.id, entryId = id),
            placeType
        ).subscribe({
            // The local list changes only after the server delete succeeds.
            sharedViewModel?.onGuestbookChanged()
            val currentItems = getScreenFromLiveDataOrError()
            currentItems.toMutableList().apply {
                val index = indexOfFirst { (it as? PoiAdapterItem.GuestBookEntry)?.id == id }
                if (index >= 0) removeAt(index)
                // If other entries remain, the shorter list is posted again with images refreshed.
                if (find { it is PoiAdapterItem.GuestBookEntry } != null) {
                    Single.just(toList())
                        .let { flatMapWithProfileGalleryImages(it) }
                        .let { subscribeToLiveData(it) }
                } else {
                    // Last entry removed: show the empty placeholder in its place
                    add(index, PoiAdapterItem.GuestBookEmpty)
                    Single.just(toList())
                        .let { flatMapWithProfileGalleryImages(it) }
                        .let { subscribeToLiveData(it) }
                }
            }
        }, {
            processError(it)
        }).also { addSubscription(it) }
    }

    fun openEditScreen(entry: PoiAdapterItem.GuestBookEntry) {
        sharedViewModel?.requestEditEntry(entry)
    }

    fun claimPlace() {
        sharedViewModel?.claimPlace()
    }

    fun createNewPlace(previousAction: Int) {
        sharedViewModel?.createNewPlace(previousAction)
    }

    private fun List<GuestBookEntry>.toPoiAdapterItems(): Collection<PoiAdapterItem> = map {
        it.toAdapterItem()
    }

    /**
     * authorLocation uses authorHood and falls back to authorCity only when authorHood is an empty
     * string.
     */
    private fun GuestBookEntry.toAdapterItem(): PoiAdapterItem.GuestBookEntry =
        PoiAdapterItem.GuestBookEntry(
            id = id,
            body = body,
            authorName = authorName,
            authorLocation = authorHood.ifEmpty { authorCity },
            avatar = avatar,
            salutationId = salutationId,
            authorId = authorId,
            creationDate = creationDate,
            contentUpdatedAt = contentUpdatedAt,
            images = images,
            external = external,
            thanked = thanked,
            isFromYou = isFromYou,
            thankCount = thankCount,
            isBen = isBen,
            isSupporter = isSupporter,
            isMuted = isMuted,
            isOrgSupporter = isOrgSupporter,
            userType = userType,
            isSponsor = isSponsor
        )

    /**
     * Exposed as read-only LiveData so only this class posts screen states.
     */
    fun getData(): LiveData<List<PoiAdapterItem>> = liveData
}
