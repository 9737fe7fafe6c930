/*
 * Creates the intent with ControllerHostActivity.createIntentForHoodHood and returns it after
 * navigateUpToMainActivity with the stored back flag. No bottom-bar step is applied here.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class NavigatorImplGoToHoodHoodIntent(
  private val context: Context,
  private val navigateToMainOnBack: Boolean
) : Function0<Intent> {
  override fun invoke(): Intent {
    return navigateUpToMainActivity(
        ControllerHostActivity.createIntentForHoodHood(context), navigateToMainOnBack
    )
  }
}
