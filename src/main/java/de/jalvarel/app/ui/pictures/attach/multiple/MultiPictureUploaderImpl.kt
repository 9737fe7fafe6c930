/*
 * Handles several picture uploads by passing each single upload to a SinglePictureUploader and
 * tracking the state of the combined list. subscribeToPictureUploadList listens to the list
 * stream, refreshes the empty and uploading flags, and collects the ids of finished uploads into a
 * set that remove and clear shrink again. Picker results start uploads through the delegate, and
 * failures go to processError without ending the subscription.
 */
package de.jalvarel.app.ui.pictures.attach.multiple

import de.jalvarel.app.api.model.Id
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.business.model.isAnyUploading
import de.jalvarel.app.ui.pictures.attach.ImagePickerException
import de.jalvarel.app.ui.pictures.attach.picker.PickerErrorResult
import de.jalvarel.app.ui.pictures.attach.picker.PickerResult
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureUploader
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * Members not overridden here, such as addSubscription, processError and view, come from the
 * delegate.
 */
class MultiPictureUploaderImpl(val delegate: SinglePictureUploader<AttachmentsListView>) :
    MultiPictureUploader, SinglePictureUploader<AttachmentsListView> by delegate {
    override var isEmpty: Boolean = true
    override var isUploading: Boolean = false
    /**
     * Held as a set, so ids reported again by later list emissions are stored only once.
     */
    private val idSet: MutableSet<Id> = mutableSetOf()

    override val ids: List<Id>
        get() = idSet.toList()

    override fun subscribeToPictureUploadList(pictureUploads: Observable<List<PictureUploadData>>) {
        addSubscription(pictureUploads.subscribe({
            isEmpty = it.isEmpty()
            isUploading = it.isAnyUploading()
            // status 1 marks a finished upload
            val successfulUploads: List<Id> = it.filter {
                it.status == 1L
            }.map { Id(it.id ?: "") }
            idSet.addAll(successfulUploads)
        }, { throwable: Throwable? ->
            processError(
                throwable!!, false
            )
        }))
    }

    override fun subscribeToPicturePicker(pickerObservable: Flowable<PickerResult>) {
        // Picker errors are reported and mapped to an empty Maybe, and onErrorComplete turns a
        // failed upload into completion, so neither one ends the picker stream.
        addSubscription(pickerObservable.flatMapMaybe({
            if (it is PickerErrorResult) {
                processError(ImagePickerException(""), false)
                return@flatMapMaybe Maybe.empty<ImageValue>()
            }
            delegate.uploadObservable(it.toPictureUploadData()).onErrorComplete()
        }).subscribe({}, { throwable: Throwable? ->
            processError(
                throwable!!, false
            )
        }))
    }

    override fun retry(pictureUpload: PictureUploadData) {
        // Runs the upload again for the same item; its results are ignored and only errors are
        // reported.
        addSubscription(delegate.uploadObservable(pictureUpload).subscribe({}, { throwable ->
            processError(
                throwable, false
            )
        }))
    }

    override fun clear() {
        isEmpty = true
        idSet.clear()
        // Skipped while no view is attached.
        view?.clearAttachmentsAdapter()
    }

    override fun remove(pictureUpload: PictureUploadData) {
        delegate.remove(pictureUpload)
        pictureUpload.id?.let {
            idSet.remove(Id(it))
        }
    }
}
