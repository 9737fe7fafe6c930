/*
 * Widgets of a single picture slot; remove and errorRetry may be null, and click wiring then skips
 * them.
 */
package de.jalvarel.app.ui.pictures.attach.single

import android.view.View
import android.widget.ImageView

import de.jalvarel.app.ui.pictures.Dimen

interface SinglePictureAttachmentViewInterface {
    val image: ImageView
    val remove: View?
    val upload: View
    val errorRetry: View?
    val dimen: Dimen
    fun showUploadProgress(show: Boolean)
}
