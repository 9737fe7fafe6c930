/*
 * Request for a new reply under postId, optionally with a message type id.
 */
package de.jalvarel.app.business.reply

import de.jalvarel.app.api.model.Id
import de.jalvarel.app.business.model.EmbeddedValue

/**
 * No reply id, since the reply does not exist yet.
 */
data class SendNewReplyRequestValue(
    override val postId: String,
    val body: String? = null,
    val images: List<Id>? = null,
    override val embeddedValues: List<EmbeddedValue>? = null,
    override val shouldRecommendPlace: Boolean,
    val userAgent: String,
    val hoodMessageTypeId: Int? = null
) : SendReplyRequestValue
