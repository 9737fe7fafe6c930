/*
 * Common input for sending a reply, shared by new and edited reply requests.
 */
package de.jalvarel.app.business.reply

import de.jalvarel.app.business.model.EmbeddedValue

sealed interface SendReplyRequestValue {
    val postId: String
    val embeddedValues: List<EmbeddedValue>?
    val shouldRecommendPlace: Boolean
}
