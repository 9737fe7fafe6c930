/*
 * Builds a PostInfoController on each invoke, reading only the stored post's id and type; other
 * PostValue fields are not passed on.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.ui.post.info.PostInfoController

internal class GoToPostInfoController(
    private val post: PostValue
) : () -> Controller {

    override fun invoke(): Controller = PostInfoController(post.id, post.type)
}
