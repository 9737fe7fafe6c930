/*
 * Deferred builder of the post-info Intent.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class GoToPostInfoIntent(
    private val context: Context,
    private val post: PostValue
) : () -> Intent {

    /**
     * Only post.id and post.type reach ControllerHostActivity; no navigate-up flag or
     * showBottomBar call is applied to this Intent.
     */
    override fun invoke(): Intent = ControllerHostActivity.createIntentForPostInfo(context, post.id, post.type)
}
