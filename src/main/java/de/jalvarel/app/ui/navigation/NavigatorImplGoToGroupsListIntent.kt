/*
 * Builds the groups list intent from the three nullable strings, keeping their order query,
 * filter, sort, then passes it through navigateUpToMainActivity with the back flag.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class NavigatorImplGoToGroupsListIntent(
  private val context: Context,
  private val query: String?,
  private val filter: String?,
  private val sort: String?,
  private val navigateToMainOnBack: Boolean,
  private val showBottomBar: Boolean
) : Function0<Intent> {
  override fun invoke(): Intent {
    // showBottomBar is applied to the result of the back-navigation step, so the bar flag is the
    // final setting on the returned intent.
    return ControllerHostActivity.showBottomBar(
        navigateUpToMainActivity(
            ControllerHostActivity.createIntentForGroupsList(context, query, filter, sort), navigateToMainOnBack
        ), showBottomBar
    )
  }
}
