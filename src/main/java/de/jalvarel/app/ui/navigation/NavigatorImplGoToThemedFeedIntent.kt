/*
 * Builds the themed-feed host intent, records navigateToMainOnBack, then applies the caller's
 * bottom-bar choice rather than a fixed value. For example, flags false and true yield the
 * up-to-main extra false and a visible bar.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

class NavigatorImplGoToThemedFeedIntent(
    private val context: Context,
    private val feedTheme: FeedTheme,
    private val navigateToMainOnBack: Boolean,
    private val showBottomBar: Boolean
) : () -> Intent {
    override fun invoke(): Intent = ControllerHostActivity.showBottomBar(
        ControllerHostActivity.createIntentForThemedFeed(context, feedTheme).navigateUpToMainActivity(navigateToMainOnBack),
        showBottomBar
    )
}
