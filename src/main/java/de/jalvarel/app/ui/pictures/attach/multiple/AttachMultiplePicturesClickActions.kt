/*
 * Declares the user actions for a screen that attaches several pictures. They wire a picker result
 * stream and an upload-list stream into the handler, and remove or retry a single upload.
 */
package de.jalvarel.app.ui.pictures.attach.multiple

import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.ui.pictures.attach.picker.PickerResult
import io.reactivex.Flowable
import io.reactivex.Observable

interface AttachMultiplePicturesClickActions {
    fun subscribeToPicturePicker(pickerObservable: Flowable<PickerResult>)
    fun subscribeToPictureUploadList(pictureUploads: Observable<List<PictureUploadData>>)
    fun remove(pictureUpload: PictureUploadData)
    fun retry(pictureUpload: PictureUploadData)
}
