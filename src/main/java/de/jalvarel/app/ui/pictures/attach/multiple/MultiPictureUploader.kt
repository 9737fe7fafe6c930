/*
 * Combines a presenter for the attachments list with upload and click handling, and exposes the
 * finished upload ids and the list state.
 */
package de.jalvarel.app.ui.pictures.attach.multiple

import de.jalvarel.app.api.model.Id
import de.jalvarel.app.ui.base.Presenter
import de.jalvarel.app.ui.pictures.attach.PictureUploader

interface MultiPictureUploader : Presenter<AttachmentsListView>, PictureUploader,
    AttachMultiplePicturesClickActions {
    val ids: List<Id>
    val isEmpty: Boolean
    val isUploading: Boolean
    fun clear()
}
