/*
 * Contract for setting an upload type, uploading a picture as a Maybe of ImageValue, and removing
 * it.
 */
package de.jalvarel.app.ui.pictures.attach

import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PictureUploadData
import io.reactivex.Maybe

interface PictureUploader {
    fun setUploadType(type: String?)
    fun uploadObservable(pictureUpload: PictureUploadData): Maybe<ImageValue>
    fun remove(pictureUpload: PictureUploadData)
}
