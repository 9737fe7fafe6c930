/*
 * Links a single picture slot's widgets to a presenter and renders upload state into them. attach
 * wires the click listeners, setPresenter supplies the receiver of those clicks, and
 * displayPicture stores the current upload that the remove and retry clicks act on. Clicks that
 * arrive before a presenter is set do nothing.
 */
package de.jalvarel.app.ui.pictures.attach.single

import android.widget.ImageView

import com.squareup.picasso.Picasso

import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.pictures.attach.display
import de.jalvarel.app.ui.pictures.attach.picker.SingleImagePickerObservable

class PictureUploadViewDelegate(
    private val singleImagePickerObservable: SingleImagePickerObservable,
    private val picasso: Picasso
) : PictureUploadView {
    private var view: SinglePictureAttachmentViewInterface? = null
    private var pictureUpload: PictureUploadData? = null
    private var presenter: AttachPictureClickActions? = null

    /**
     * The listeners read presenter and pictureUpload only when clicked, so setPresenter may be
     * called before or after attach.
     */
    fun attach(singlePictureAttachmentView: SinglePictureAttachmentViewInterface, isRound: Boolean = false) {
        view = singlePictureAttachmentView.apply {
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            upload.setOnClickListener {
                presenter?.subscribeToPicturePicker(
                    singleImagePickerObservable.openWith(it.context, isRound)
                )
            }
            remove?.setOnClickListener {
                // Remove and retry react only after displayPicture has stored an upload.
                pictureUpload?.let { pictureUpload ->
                    presenter?.remove(pictureUpload)
                }
            }
            errorRetry?.setOnClickListener {
                pictureUpload?.let { pictureUpload ->
                    presenter?.retry(pictureUpload)
                }
            }
        }
    }

    override fun displayPicture(pictureUpload: PictureUploadData) {
        // The upload is stored even while the view is detached, so clicks after a later attach
        // still point to it.
        this.pictureUpload = pictureUpload
        view?.also {
            pictureUpload.display(picasso, it)
        }
    }

    /**
     * Only the progress and control widgets are hidden here; the stored upload and the image are
     * kept.
     */
    override fun removePicture(pictureUpload: PictureUploadData) {
        view?.run {
            showUploadProgress(false)
            remove?.gone()
            errorRetry?.gone()
        }
    }

    /**
     * The old view keeps its listeners, which still forward clicks to the presenter.
     */
    fun detach() {
        view = null
    }

    override fun displayError(messageId: Int, iconId: Int, showSnackbar: Boolean) {
    }

    override val isRootView: Boolean
        get() = false

    fun setPresenter(presenter: AttachPictureClickActions?) {
        this.presenter = presenter
    }
}
