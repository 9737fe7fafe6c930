/*
 * Builds the ControllerHostActivity intent for a post's reactions from the stored id and counts.
 * It adds no navigate-up extra and no bottom-bar flag, so the intent leaves exactly as
 * ControllerHostActivity returns it.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.business.model.ReactionsCount
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

class NavigatorImplGoToReactingUsersFromPostIntent(
    private val context: Context,
    private val postId: String,
    private val reactionsCount: ReactionsCount
) : () -> Intent {
    override fun invoke(): Intent {
        return ControllerHostActivity.createIntentForPostReactions(context, postId, reactionsCount)
    }
}
