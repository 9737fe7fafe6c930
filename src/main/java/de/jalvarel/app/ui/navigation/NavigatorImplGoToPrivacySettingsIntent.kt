/*
 * Builds the standalone privacy-settings intent for ControllerHostActivity and records
 * navigateToMainOnBack in it. It is invoked only when no host can take a pushed controller.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

class NavigatorImplGoToPrivacySettingsIntent(
    private val context: Context,
    private val navigateToMainOnBack: Boolean
) : () -> Intent {
    override fun invoke(): Intent = ControllerHostActivity.createIntentForPrivacySettings(context).navigateUpToMainActivity(navigateToMainOnBack)
}
