/*
 * Returns the business feed intent straight from ControllerHostActivity, with no back-to-main or
 * bottom-bar step, unlike most intent factories here.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class NavigatorImplGoToBusinessFeedIntent(
  private val context: Context
) : Function0<Intent> {
  override fun invoke(): Intent = ControllerHostActivity.createIntentForBusinessFeed(context)
}
