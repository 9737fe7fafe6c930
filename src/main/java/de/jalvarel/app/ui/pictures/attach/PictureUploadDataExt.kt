/*
 * Renders one picture upload into a view host, choosing the progress, error and image states from
 * the upload's status code and bitmap.
 */
package de.jalvarel.app.ui.pictures.attach

import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.into
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureAttachmentViewInterface

fun PictureUploadData.display(picasso: Picasso, host: SinglePictureAttachmentViewInterface) {

    // show upload progress depending on the upload status
    host.showUploadProgress(status == 0L)

    // show error view on error
    host.errorRetry?.let { it.visibleOrGone(status == 2L) }

    // A local bitmap wins; only when there is none and status is 1 is the remote url loaded, and a
    // missing url then throws.
    bitmap
        ?.let { host.image.setImageBitmap(it) }
        ?: if (status == 1L) {
            PicassoRequest(
                picasso,
                url ?: throw Exception("Url not set for uploaded picture"),
                host.dimen
            ).into(host.image)
        } else null
}
