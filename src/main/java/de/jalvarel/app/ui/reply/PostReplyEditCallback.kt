/*
 * Edit callback that takes a reply ID, embeds, body text and images, ignores all four and does
 * nothing.
 */
package de.jalvarel.app.ui.reply

import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.ImageValue

internal object PostReplyEditCallback : (String, List<EmbeddedValue>, String, List<ImageValue>) -> Unit {
    override fun invoke(
        replyId: String,
        embeds: List<EmbeddedValue>,
        replyBody: String,
        images: List<ImageValue>
    ) {
    }
}
