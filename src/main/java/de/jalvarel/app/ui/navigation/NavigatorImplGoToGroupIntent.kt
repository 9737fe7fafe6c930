/*
 * Builds the group profile intent for the stored groupId and passes it through
 * navigateUpToMainActivity with the back flag.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class NavigatorImplGoToGroupIntent(
  private val context: Context,
  private val groupId: String,
  private val navigateToMainOnBack: Boolean,
  private val showBottomBar: Boolean
) : Function0<Intent> {
  override fun invoke(): Intent {
    // The outer showBottomBar call receives the already back-navigation-wrapped intent, so the bar
    // flag is applied last and independently of navigateToMainOnBack.
    return ControllerHostActivity.showBottomBar(
        navigateUpToMainActivity(
            ControllerHostActivity.createIntentForGroupProfile(context, groupId), navigateToMainOnBack
        ), showBottomBar
    )
  }
}
