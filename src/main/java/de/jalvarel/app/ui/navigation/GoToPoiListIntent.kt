/*
 * Deferred builder of the POI list Intent for a single category, with no filter or query.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class GoToPoiListIntent(
    private val context: Context,
    private val tier1: PlaceCategory,
    private val navigateToMainOnBack: Boolean,
    private val showBottomBar: Boolean
) : () -> Intent {

    /**
     * Same chain as the filter and search variants: create the Intent, apply
     * navigateUpToMainActivity, then pass it through showBottomBar with the stored flag.
     */
    override fun invoke(): Intent = ControllerHostActivity.showBottomBar(
        ControllerHostActivity.createIntentForPoiList(context, tier1)
            .navigateUpToMainActivity(navigateToMainOnBack),
        showBottomBar
    )
}
