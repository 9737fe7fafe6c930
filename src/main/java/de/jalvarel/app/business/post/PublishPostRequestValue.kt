package de.jalvarel.app.business.post

import de.jalvarel.app.api.model.HoodMessageInput
import de.jalvarel.app.api.model.HoodMessageUpdateObject
import de.jalvarel.app.business.model.EmbeddedValue

/**
 * Both variants expose embeddedValues and shouldRecommendPlace, so callers can read them without
 * checking which variant they hold.
 */
sealed interface PublishPostRequestValue {
    val embeddedValues: List<EmbeddedValue>
    val shouldRecommendPlace: Boolean

    data class New(
        val input: HoodMessageInput,
        val userAgent: String,
        override val shouldRecommendPlace: Boolean,
        override val embeddedValues: List<EmbeddedValue>
    ) : PublishPostRequestValue

    /**
     * Edit names an existing postId and sends an update object in place of a full input.
     */
    data class Edit(
        val postId: String,
        val update: HoodMessageUpdateObject,
        val userAgent: String,
        override val shouldRecommendPlace: Boolean,
        override val embeddedValues: List<EmbeddedValue>
    ) : PublishPostRequestValue
}
