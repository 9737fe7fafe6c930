/*
 * Menu action that forwards the reply ID, the embeds from the options data, the body text and the
 * images to the edit callback.
 */
package de.jalvarel.app.ui.reply

import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.ImageValue
import kotlinx.collections.immutable.ImmutableList

internal class PostReplyEditAction(
    private val onEditReply: (String, List<EmbeddedValue>, String, List<ImageValue>) -> Unit,
    private val replyId: String,
    private val data: PostReplyOptionsData,
    private val replyBody: String,
    private val images: ImmutableList<ImageValue>,
) : () -> Unit {
    override fun invoke() {
        edit()
    }

    private fun edit() {
        // data.embeds is read when the action runs rather than at construction, so the callback
        // gets whatever it returns at that moment.
        onEditReply(replyId, data.embeds, replyBody, images)
    }
}
