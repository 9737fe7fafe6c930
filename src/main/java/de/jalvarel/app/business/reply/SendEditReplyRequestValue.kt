/*
 * Request for editing an existing reply: replyId names the reply and postId its parent post.
 */
package de.jalvarel.app.business.reply

import de.jalvarel.app.api.model.Id
import de.jalvarel.app.business.model.EmbeddedValue

/**
 * Only body, images and embeddedValues may be omitted.
 */
data class SendEditReplyRequestValue(
    val replyId: String,
    override val postId: String,
    val body: String? = null,
    val images: List<Id>? = null,
    override val embeddedValues: List<EmbeddedValue>? = null,
    override val shouldRecommendPlace: Boolean,
    val userAgent: String
) : SendReplyRequestValue
