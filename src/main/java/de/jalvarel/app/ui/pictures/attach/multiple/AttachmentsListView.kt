/*
 * View contract for a list of picture uploads, adding a size limit and operations to clear the
 * list or add several items at once.
 */
package de.jalvarel.app.ui.pictures.attach.multiple

import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadView

interface AttachmentsListView : PictureUploadView {
    val maxAttachments: Int
    fun clearAttachmentsAdapter()
    fun addPicturesToAdapter(pictures: List<PictureUploadData>)
}
