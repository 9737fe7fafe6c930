/*
 * Builds the marketplace-search host intent and records navigateToMainOnBack through the
 * extension. It then always asks ControllerHostActivity to show the bottom bar, because the value
 * true is fixed here rather than taken from the caller.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

class NavigatorImplGoToSearchMarketplaceIntent(
    private val context: Context,
    private val query: String,
    private val navigateToMainOnBack: Boolean
) : () -> Intent {
    override fun invoke(): Intent = ControllerHostActivity.showBottomBar(
        ControllerHostActivity.createIntentForSearchMarketplace(context, query).navigateUpToMainActivity(navigateToMainOnBack),
        true
    )
}
