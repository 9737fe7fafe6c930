/*
 * Describes a request to publish either a new post or an edit of an existing one, with the
 * recommendation flag and embedded values shared by both cases. Builder-based extension functions
 * convert each case into the API's request object.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.api.model.HoodMessageInput
import de.jalvarel.app.api.model.HoodMessageUpdateObject
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.api.model.HoodMessageInputContainer
import de.jalvarel.app.api.model.HoodMessageUpdate

sealed interface PublishPostRequestValue {
    val embeddedValues: List<EmbeddedValue>
    val shouldRecommendPlace: Boolean

    data class New(
        val input: HoodMessageInput,
        val userAgent: String,
        override val shouldRecommendPlace: Boolean,
        override val embeddedValues: List<EmbeddedValue>
    ) : PublishPostRequestValue

    data class Edit(
        val postId: String,
        val update: HoodMessageUpdateObject,
        val userAgent: String,
        override val shouldRecommendPlace: Boolean,
        override val embeddedValues: List<EmbeddedValue>
    ) : PublishPostRequestValue
}

/**
 * Only the input and the user agent go into the API object; shouldRecommendPlace and
 * embeddedValues stay on the request value for the caller to handle.
 */
fun PublishPostRequestValue.New.toApiRequest(): HoodMessageInputContainer = HoodMessageInputContainer.builder()
    .hoodMessage(input)
    .userAgent(userAgent)
    .build()

/**
 * postId is not part of the built HoodMessageUpdate, so the caller has to pass it alongside.
 */
fun PublishPostRequestValue.Edit.toApiRequest(): HoodMessageUpdate = HoodMessageUpdate.builder()
    .setHoodMessage(this.update)
    .setUserAgent(userAgent)
    .build()
