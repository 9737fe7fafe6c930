/*
 * Produces the hood neighbours intent from ControllerHostActivity and passes it through
 * navigateUpToMainActivity with the stored back flag.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class NavigatorImplGoToHoodNeighboursIntent(
  private val context: Context,
  private val navigateToMainOnBack: Boolean,
  private val showBottomBar: Boolean
) : Function0<Intent> {
  override fun invoke(): Intent {
    // showBottomBar wraps the back-navigation result rather than the bare intent, so the stored
    // bar flag is applied last.
    return ControllerHostActivity.showBottomBar(
        navigateUpToMainActivity(
            ControllerHostActivity.createIntentForHoodNeighbours(context), navigateToMainOnBack
        ), showBottomBar
    )
  }
}
