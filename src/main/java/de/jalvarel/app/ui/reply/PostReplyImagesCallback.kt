package de.jalvarel.app.ui.reply

import de.jalvarel.app.business.model.ImageValue

/**
 * No-op: the image list passed in is ignored.
 */
internal object PostReplyImagesCallback : (List<ImageValue>) -> Unit {
    override fun invoke(images: List<ImageValue>) {
    }
}
