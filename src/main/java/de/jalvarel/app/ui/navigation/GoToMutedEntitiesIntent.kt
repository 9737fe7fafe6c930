/*
 * Deferred builder of the muted-entities Intent for ControllerHostActivity.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class GoToMutedEntitiesIntent(
    private val context: Context,
    private val navigateToMainOnBack: Boolean
) : () -> Intent {

    /**
     * Unlike several other Intent builders here, no showBottomBar call wraps this one; only the
     * navigate-up flag is applied.
     */
    override fun invoke(): Intent = ControllerHostActivity.createIntentForMutedEntities(context)
        .navigateUpToMainActivity(navigateToMainOnBack)
}
