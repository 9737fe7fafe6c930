/*
 * Action listener that ignores every PostDetailAction passed to it.
 */
package de.jalvarel.app.ui.post.compose

import de.jalvarel.app.ui.post.details.PostDetailAction

internal object ReactionBarNoOpActionListener : (PostDetailAction) -> Unit {

    override fun invoke(action: PostDetailAction) {
    }
}
