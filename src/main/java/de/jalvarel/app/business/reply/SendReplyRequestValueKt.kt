/*
 * Builds the API payloads for reply requests: a new reply becomes a HoodMessageReplyInputContainer
 * and an edit becomes a HoodMessageUpdate. Each wraps the body, images and embeddables together
 * with the request's own user agent.
 */
@file:JvmName("SendReplyRequestValueKt")

package de.jalvarel.app.business.reply

import de.jalvarel.app.api.model.HoodMessageReplyInput
import de.jalvarel.app.api.model.HoodMessageReplyInputContainer
import de.jalvarel.app.api.model.HoodMessageUpdate
import de.jalvarel.app.api.model.HoodMessageUpdateObject

fun SendNewReplyRequestValue.toApiRequest(): HoodMessageReplyInputContainer {
    return HoodMessageReplyInputContainer.builder()
        .setHoodMessage(
            HoodMessageReplyInput.builder()
                .setBody(body)
                .setImages(images)
                .setHoodMessageTypeId(hoodMessageTypeId)
                .setEmbeddables(embeddedValues?.toEmbeddables())
                .build(),
        )
        .setUserAgent(userAgent)
        .build()
}

/**
 * Unlike the new-reply payload, this sets no message type id.
 */
fun SendEditReplyRequestValue.toApiRequest(): HoodMessageUpdate {
    return HoodMessageUpdate.builder()
        .setHoodMessage(
            HoodMessageUpdateObject.builder()
                .setBody(body)
                .setImages(images)
                .setEmbeddables(embeddedValues?.toEmbeddables())
                .build(),
        )
        .setUserAgent(userAgent)
        .build()
}
