/*
 * Sealed base for reply requests: subclasses must provide post id, embedded values and
 * place-recommendation flag.
 */
package de.jalvarel.app.business.reply

import de.jalvarel.app.business.model.EmbeddedValue

internal sealed class SendReplyRequest {
    abstract val postId: String
    abstract val embeddedValues: List<EmbeddedValue>
    abstract val shouldRecommendPlace: Boolean
}
