/*
 * Holds the post id and reaction counts until it is invoked, then builds a ReactionsMainController
 * from them. Each invocation yields a new controller.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.business.model.ReactionsCount
import de.jalvarel.app.ui.post.reactions.ReactionsMainController

class NavigatorImplGoToReactingUsersFromPostController(
    private val postId: String,
    private val reactionsCount: ReactionsCount
) : () -> Controller {
    override fun invoke(): Controller = ReactionsMainController(postId, reactionsCount)
}
