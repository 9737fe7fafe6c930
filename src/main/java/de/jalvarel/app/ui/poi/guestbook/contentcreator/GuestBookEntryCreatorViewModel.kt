/*
 * Collects a guest book entry's body and attachment ids and publishes it through the use case,
 * either as a new entry or as an edit of an existing one. Upload-list emissions keep the
 * attachment ids current, and setEditMode switches to edit mode and seeds those ids from the
 * entry's images. Text changes become EditStatus states. A successful publish notifies
 * poiProfileViewModel of the add or edit and then emits Done, while failures go to processError.
 * Both lateinit properties must be set before create runs.
 */
package de.jalvarel.app.ui.poi.guestbook.contentcreator

import androidx.lifecycle.LiveData

import com.jakewharton.rxbinding2.InitialValueObservable

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.place.GuestBookEntryRequest
import de.jalvarel.app.business.place.GuestBookEntryUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.common.InputUtils
import de.jalvarel.app.ui.poi.guestbook.PoiAdapterItem
import de.jalvarel.app.ui.poi.profile.PoiProfileViewModel

import io.reactivex.Observable

class GuestBookEntryCreatorViewModel(
    errorsProcessor: ErrorsProcessor,
    firebaseInteractor: FirebaseInteractor,
    private val guestBookUseCase: GuestBookEntryUseCase
) : BaseViewModel(
    errorsProcessor,
    firebaseInteractor
) {

    /**
     * Backs getScreenState, and both EditStatus and Done states are posted here.
     */
    private val liveData = SingleLiveData<GuestBookEntryCreatorScreenState>()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and both
     * create and the request builder read it.
     */
    lateinit var poiProfileViewModel: PoiProfileViewModel
    lateinit var id: String

    /**
     * Stays null until an upload list arrives or setEditMode runs, and it is passed as-is into
     * Publish.
     */
    private var attachments: List<String>? = null
    private var editEntryId: String? = null
    private var editMode: Boolean = false

    fun subscribeToPictureUploadList(uploadsObservable: Observable<List<PictureUploadData>>) {
        // Each emission replaces the whole list, so an edit-mode seed is overwritten by the next
        // upload list, and uploads whose id is null are dropped.
        addSubscription(uploadsObservable.subscribe({ list ->
            attachments = list.mapNotNull { it.id }
        }, {}))
    }

    fun create(body: String, placeType: PlaceType) {
        addSubscription(
            guestBookUseCase.publish(createGuestBookEntryEditReuest(body), placeType)
                .subscribe({ created ->
                    if (!editMode) {
                        // The branch follows editMode, so one view model reports either adds or
                        // edits for its whole life.
                        poiProfileViewModel.onGuestbookAdded(created)
                    } else {
                        poiProfileViewModel.onGuestbookEdited(created)
                    }

                    liveData.value = GuestBookEntryCreatorScreenState.Done
                }, { throwable ->
                    processError(throwable)
                })
        )
    }

    fun subscribeToTextBody(textChanges: InitialValueObservable<CharSequence>) {
        addSubscription(
            textChanges.subscribe({ textChanges ->
                val text = textChanges.toString()
                val isValidBody = InputUtils.isValidBody(text)
                // The two flags are always opposites, so empty or invalid text gives
                // EditStatus(true, false) and valid text gives EditStatus(false, true).
                liveData.value = GuestBookEntryCreatorScreenState.EditStatus(!isValidBody, isValidBody)
            }, {})
        )
    }

    /**
     * Must run before create so that the request is built as an Edit rather than a New.
     */
    fun setEditMode(entry: PoiAdapterItem.GuestBookEntry) {
        attachments = entry.images.map { it.id }
        editMode = true
        editEntryId = entry.id
    }

    private fun createGuestBookEntryEditReuest(body: String): GuestBookEntryRequest {
        return if (editMode) {
            // The `!!` cannot fail here, because setEditMode assigns editEntryId in the same call
            // that sets editMode.
            GuestBookEntryRequest.Edit(id, editEntryId!!, GuestBookEntryRequest.Publish(body, attachments))
        } else {
            // Throws NullPointerException if the profile value has not been loaded yet.
            GuestBookEntryRequest.New(poiProfileViewModel.poiProfileValue!!, GuestBookEntryRequest.Publish(body, attachments))
        }
    }

    fun getScreenState(): LiveData<GuestBookEntryCreatorScreenState> {
        return liveData
    }
}
