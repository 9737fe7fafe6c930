/*
 * Deferred builder of the own-feed Intent; both booleans are read only when invoke runs.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class GoToOwnFeedIntent(
    private val context: Context,
    private val navigateToMainOnBack: Boolean,
    private val showBottomBar: Boolean
) : () -> Intent {

    /**
     * The order is: create the Intent, apply navigateUpToMainActivity, then hand the result and
     * the caller's showBottomBar flag to ControllerHostActivity.showBottomBar.
     */
    override fun invoke(): Intent = ControllerHostActivity.showBottomBar(
        ControllerHostActivity.createIntentForOwnFeed(context)
            .navigateUpToMainActivity(navigateToMainOnBack),
        showBottomBar
    )
}
