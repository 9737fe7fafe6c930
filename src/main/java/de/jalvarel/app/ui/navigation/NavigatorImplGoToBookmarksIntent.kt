/*
 * Builds the bookmarks intent in three nested steps: create it with the marketplace flag, pass it
 * through navigateUpToMainActivity with the back flag, then wrap that result with showBottomBar.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class NavigatorImplGoToBookmarksIntent(
  private val context: Context,
  private val showMarketplaceFirst: Boolean,
  private val navigateToMainOnBack: Boolean
) : Function0<Intent> {
  override fun invoke(): Intent {
    // The bottom-bar flag is fixed to true here, while the other bottom-bar factories take it as a
    // constructor parameter.
    return ControllerHostActivity.showBottomBar(
        navigateUpToMainActivity(
            ControllerHostActivity.createIntentForBookmarks(context, showMarketplaceFirst), navigateToMainOnBack
        ), true
    )
  }
}
