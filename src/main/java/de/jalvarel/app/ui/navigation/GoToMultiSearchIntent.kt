/*
 * Builds the multi-search Intent for ControllerHostActivity lazily, only when invoked.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class GoToMultiSearchIntent(
    private val context: Context,
    private val query: String?,
    private val navigateToMainOnBack: Boolean
) : () -> Intent {

    /**
     * The query Intent first gets the navigate-up flag, then showBottomBar wraps it with a fixed
     * true, so the bar setting is not a constructor option here.
     */
    override fun invoke(): Intent = ControllerHostActivity.showBottomBar(
        ControllerHostActivity.createIntentForMultiSearch(context, query)
            .navigateUpToMainActivity(navigateToMainOnBack),
        true
    )
}
