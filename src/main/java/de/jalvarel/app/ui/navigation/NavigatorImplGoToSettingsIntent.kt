/*
 * Builds the settings intent for ControllerHostActivity and chains the up-to-main extra onto it.
 * No bottom-bar flag is set, so that choice stays with ControllerHostActivity.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

class NavigatorImplGoToSettingsIntent(
    private val context: Context,
    private val navigateToMainOnBack: Boolean
) : () -> Intent {
    override fun invoke(): Intent = ControllerHostActivity.createIntentForSettings(context)
        .navigateUpToMainActivity(navigateToMainOnBack)
}
