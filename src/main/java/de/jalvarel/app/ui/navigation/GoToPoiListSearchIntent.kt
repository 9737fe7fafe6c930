/*
 * Deferred builder of the POI search Intent; the category and the required query go to
 * ControllerHostActivity.createIntentForSearchPoiList.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class GoToPoiListSearchIntent(
    private val context: Context,
    private val tier1: PlaceCategory,
    private val query: String,
    private val navigateToMainOnBack: Boolean,
    private val showBottomBar: Boolean
) : () -> Intent {

    /**
     * The Intent is created with the query, then given the navigate-up flag, and only then wrapped
     * by showBottomBar with the stored flag.
     */
    override fun invoke(): Intent = ControllerHostActivity.showBottomBar(
        ControllerHostActivity.createIntentForSearchPoiList(context, tier1, query)
            .navigateUpToMainActivity(navigateToMainOnBack),
        showBottomBar
    )
}
