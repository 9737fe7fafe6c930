/*
 * Produces the business directory intent by creating it from ControllerHostActivity and then
 * passing it through navigateUpToMainActivity with the back flag.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class NavigatorImplGoToBusinessOverViewIntent(
  private val context: Context,
  private val navigateToMainOnBack: Boolean,
  private val showBottomBar: Boolean
) : Function0<Intent> {
  override fun invoke(): Intent {
    // showBottomBar acts on the result of navigateUpToMainActivity, not on the bare directory
    // intent, so the stored bar flag is the last setting applied.
    return ControllerHostActivity.showBottomBar(
        navigateUpToMainActivity(
            ControllerHostActivity.createIntentForBusinessDirectory(context), navigateToMainOnBack
        ), showBottomBar
    )
  }
}
