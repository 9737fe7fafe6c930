package de.jalvarel.app.business.post

import de.jalvarel.app.api.model.HoodMessageInputContainer
import de.jalvarel.app.api.model.HoodMessageUpdate

/**
 * Maps a new post to the create request body, carrying the user agent with the message.
 */
fun PublishPostRequestValue.New.toApiRequest(): HoodMessageInputContainer = HoodMessageInputContainer.builder()
    .hoodMessage(input)
    .userAgent(userAgent)
    .build()

/**
 * The post id is not part of this body; callers pass it separately alongside the update.
 */
fun PublishPostRequestValue.Edit.toApiRequest(): HoodMessageUpdate = HoodMessageUpdate.builder()
    .setHoodMessage(this.update)
    .setUserAgent(userAgent)
    .build()
