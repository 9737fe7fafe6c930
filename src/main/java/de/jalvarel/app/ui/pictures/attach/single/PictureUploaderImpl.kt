/*
 * Presenter that uploads a single picture through the interactor and reports each stage to the
 * attached view. The picture's status field carries the state: 0 is set when the upload is
 * subscribed, 1 on success and 2 on error, while 3 means there is nothing to upload. The upload
 * type set through setUploadType is passed to every attach call.
 */
package de.jalvarel.app.ui.pictures.attach.single

import de.jalvarel.app.business.PictureAttachInteractor
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.ui.base.BasePresenter
import de.jalvarel.app.ui.pictures.attach.BitmapMissingException

import io.reactivex.Maybe

class PictureUploaderImpl<V : PictureUploadView>(
    private val interactor: PictureAttachInteractor
) : BasePresenter<V>(), SinglePictureUploader<V> {

    private var uploadType: String? = null

    override fun uploadObservable(pictureUpload: PictureUploadData): Maybe<ImageValue> {
        // status 3: nothing to upload
        if (pictureUpload.status == 3L) {
            return Maybe.empty()
        }

        // The interactor's result is converted to a Maybe so that the skipped case and the
        // missing-bitmap case share one return type.
        return pictureUpload.bitmap?.let { bitmap ->
            interactor.attach(getUploadType(), bitmap)
                .doOnSubscribe {
                    // Status and fields change only while a view is attached; with no view the
                    // upload data keeps its old values.
                    view?.let {
                        pictureUpload.status = 0L
                        it.displayPicture(pictureUpload)
                    }
                }
                .doOnSuccess { value ->
                    view?.let {
                        pictureUpload.id = value.id
                        pictureUpload.url = value.url
                        pictureUpload.sharedContentUriString = pictureUpload.sharedContentUriString
                        pictureUpload.status = 1L
                        it.displayPicture(pictureUpload)
                    }
                }
                .doOnError {
                    view?.let {
                        pictureUpload.status = 2L
                        it.displayPicture(pictureUpload)
                    }
                }
                .toMaybe()
        } ?: Maybe.error(BitmapMissingException())
    }

    override fun remove(pictureUpload: PictureUploadData) {
        view?.removePicture(pictureUpload)
    }

    fun getUploadType(): String? {
        return uploadType
    }

    override fun setUploadType(uploadType: String?) {
        this.uploadType = uploadType
    }
}
