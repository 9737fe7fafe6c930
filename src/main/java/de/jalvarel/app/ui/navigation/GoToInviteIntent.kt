/*
 * Deferred factory: each invoke asks ControllerHostActivity for a fresh invite Intent built from
 * the stored context, id and type.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class GoToInviteIntent(
    private val context: Context,
    private val id: String,
    private val type: Int
) : () -> Intent {

    override fun invoke(): Intent = ControllerHostActivity.createIntentForInviteNeighbours(context, id, type)
}
