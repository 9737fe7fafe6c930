/*
 * Defers building a post detail screen; every invoke creates a PostDetailController from the same
 * four stored values.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.post.details.PostDetailController

internal class GoToPostDetailsController(
    private val id: String,
    private val actionId: PostDetailAction,
    private val embeddedPlace: EmbeddedPlace?,
    private val isPublicFeed: Boolean
) : () -> Controller {

    /**
     * embeddedPlace may be null and is forwarded as is, together with actionId and isPublicFeed.
     */
    override fun invoke(): Controller =
        PostDetailController(id, actionId, embeddedPlace, isPublicFeed)
}
