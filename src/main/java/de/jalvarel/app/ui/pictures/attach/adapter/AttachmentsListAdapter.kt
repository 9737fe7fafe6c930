/*
 * Recycler adapter that builds attachment rows, with each holder sharing the same click presenter
 * and Picasso instance.
 */
package de.jalvarel.app.ui.pictures.attach.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.databinding.ViewAttachmentBinding
import de.jalvarel.app.ui.base.BaseListAdapter
import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions

/**
 * Overrides only holder creation and inflates with attachToParent false, because the RecyclerView
 * attaches the row itself and adding it here would give it two parents.
 */
class AttachmentsListAdapter(
    private val presenter: AttachMultiplePicturesClickActions,
    private val picasso: Picasso
) : BaseListAdapter<AttachmentsListViewHolder, PictureUploadData>() {

    // region -- ViewHolder implementation

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentsListViewHolder =
        AttachmentsListViewHolder(
            presenter,
            picasso,
            ViewAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    // endregion
}
