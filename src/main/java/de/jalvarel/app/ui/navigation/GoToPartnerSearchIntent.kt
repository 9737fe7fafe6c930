/*
 * Deferred builder of the partner-search Intent; it needs only the context and applies no
 * navigate-up flag or showBottomBar call.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class GoToPartnerSearchIntent(
    private val context: Context
) : () -> Intent {

    override fun invoke(): Intent = ControllerHostActivity.createIntentForPartnerSearch(context)
}
