/*
 * Builds the account intent from ControllerHostActivity, then passes it with the stored back flag
 * to navigateUpToMainActivity and returns that call's result. No bottom-bar step is applied here.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class NavigatorImplGoToAccountIntent(
  private val context: Context,
  private val navigateToMainOnBack: Boolean
) : Function0<Intent> {
  override fun invoke(): Intent {
    return navigateUpToMainActivity(ControllerHostActivity.createIntentForAccount(context), navigateToMainOnBack)
  }
}
