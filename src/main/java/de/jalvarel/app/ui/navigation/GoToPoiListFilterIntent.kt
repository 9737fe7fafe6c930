/*
 * Deferred builder of the filtered POI list Intent; the category and the optional filter go to
 * ControllerHostActivity.createIntentForFilterPoiList.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class GoToPoiListFilterIntent(
    private val context: Context,
    private val tier1: PlaceCategory,
    private val filter: String?,
    private val navigateToMainOnBack: Boolean,
    private val showBottomBar: Boolean
) : () -> Intent {

    /**
     * The navigate-up flag is applied to the Intent first; showBottomBar then receives that result
     * along with the caller's showBottomBar value.
     */
    override fun invoke(): Intent = ControllerHostActivity.showBottomBar(
        ControllerHostActivity.createIntentForFilterPoiList(context, tier1, filter)
            .navigateUpToMainActivity(navigateToMainOnBack),
        showBottomBar
    )
}
