/*
 * Deferred builder of the notification-preferences Intent, carrying the optional path.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class GoToNotificationPreferencesIntent(
    private val context: Context,
    private val path: String?,
    private val navigateToMainOnBack: Boolean
) : () -> Intent {

    /**
     * The navigate-up flag is applied before showBottomBar, and the bar is always requested off
     * with false, whatever the caller wants.
     */
    override fun invoke(): Intent = ControllerHostActivity.showBottomBar(
        ControllerHostActivity.createIntentForNotificationPreferences(context, path)
            .navigateUpToMainActivity(navigateToMainOnBack),
        false
    )
}
