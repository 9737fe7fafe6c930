/*
 * Fallback for goToProfile: builds the ControllerHostActivity profile intent and stores
 * navigateToMainOnBack in it. goToProfileDirectly, by contrast, sets no such extra.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

class NavigatorImplGoToProfileIntent(
    private val context: Context,
    private val profileId: String,
    private val navigateToMainOnBack: Boolean
) : () -> Intent {
    override fun invoke(): Intent = ControllerHostActivity.createIntentForProfile(context, profileId).navigateUpToMainActivity(navigateToMainOnBack)
}
