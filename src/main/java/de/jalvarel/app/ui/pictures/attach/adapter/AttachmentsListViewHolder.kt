/*
 * Row holder that exposes its thumbnail, dimensions and control views through the
 * single-attachment view interface, so the shared display extension can render each upload. Retry
 * and remove clicks go to the presenter together with the last bound item.
 */
package de.jalvarel.app.ui.pictures.attach.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.databinding.ViewAttachmentBinding
import de.jalvarel.app.ui.base.BaseListAdapter
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.attach.display
import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureAttachmentViewInterface

class AttachmentsListViewHolder(
    private val presenter: AttachMultiplePicturesClickActions,
    private val picasso: Picasso,
    binding: ViewAttachmentBinding
) : BaseListAdapter.ViewHolder<PictureUploadData>(binding.root), SinglePictureAttachmentViewInterface {

    override lateinit var image: ImageView
    override lateinit var dimen: Dimen
    override lateinit var upload: View
    override lateinit var errorRetry: View
    override lateinit var remove: View
    private var progress: ProgressBar
    private lateinit var item: PictureUploadData

    init {
        // The thumbnail is square, sized from the dimen resource and truncated to Int; for
        // example, 72.6 px gives Dimen(72, 72).
        binding.context().resources
            .getDimension(R.dimen.picture_upload_thumb)
            .toInt()
            .run { Dimen(this, this) }
            .let { dimen = it }

        image = binding.thumbnail
        progress = binding.progressbar

        // The listeners read item at click time, so they act on whatever was bound last; a click
        // before any bind hits an uninitialized lateinit.
        errorRetry = binding.layoutError.also { it.setOnClickListener { presenter.retry(item) } }

        remove = binding.buttonRemove.also {
            it.setOnClickListener {
                presenter.remove(item)
                // Clearing both the view and the item's bitmap stops a later display from showing
                // the removed local bitmap.
                image.setImageBitmap(null)
                item.bitmap = null
            }
        }
    }

    override fun bind(item: PictureUploadData) {
        item.display(picasso, this)

        this.item = item
    }

    override fun onClick(v: View?) {
        // Nothing to do so far
    }

    override fun showUploadProgress(show: Boolean) {
        progress.visibleOrGone(show)
    }
}
