/*
 * Click callbacks for a single picture slot: start a picker, remove the shown upload, or retry a
 * failed upload.
 */
package de.jalvarel.app.ui.pictures.attach.single

import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.ui.pictures.attach.picker.PickerResult

import io.reactivex.Single

interface AttachPictureClickActions {
    fun subscribeToPicturePicker(pickerObservable: Single<PickerResult>)
    fun remove(pictureUpload: PictureUploadData)
    fun retry(pictureUpload: PictureUploadData)
}
