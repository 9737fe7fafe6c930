/*
 * View contract that shows an upload's current state or removes it from the screen.
 */
package de.jalvarel.app.ui.pictures.attach.single

import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.ui.base.BaseView

interface PictureUploadView : BaseView {
    fun displayPicture(pictureUpload: PictureUploadData)
    fun removePicture(pictureUpload: PictureUploadData)
}
