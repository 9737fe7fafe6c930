/*
 * Produces the events feed intent from ControllerHostActivity and passes it through
 * navigateUpToMainActivity with the stored back flag.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class NavigatorImplGoToEventsFeedIntent(
  private val context: Context,
  private val navigateToMainOnBack: Boolean,
  private val showBottomBar: Boolean
) : Function0<Intent> {
  override fun invoke(): Intent {
    // showBottomBar wraps the result of navigateUpToMainActivity, so the bar flag is applied after
    // the back-navigation step.
    return ControllerHostActivity.showBottomBar(
        navigateUpToMainActivity(
            ControllerHostActivity.createIntentForEventsFeed(context), navigateToMainOnBack
        ), showBottomBar
    )
  }
}
