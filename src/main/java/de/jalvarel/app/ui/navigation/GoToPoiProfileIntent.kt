/*
 * Deferred builder of the place-profile Intent; all five values are stored and read only when
 * invoke runs.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class GoToPoiProfileIntent(
    private val context: Context,
    private val id: String,
    private val placeType: PlaceType,
    private val placeCategory: PlaceCategory?,
    private val navigateToMainOnBack: Boolean,
    private val showBottomBar: Boolean
) : () -> Intent {

    /**
     * The id, placeType and a possibly null placeCategory go to createIntentForPoiProfileActivity.
     * The result then gets the navigate-up flag and finally passes through showBottomBar with the
     * caller's flag.
     */
    override fun invoke(): Intent = ControllerHostActivity.showBottomBar(
        ControllerHostActivity.createIntentForPoiProfileActivity(context, id, placeType, placeCategory)
            .navigateUpToMainActivity(navigateToMainOnBack),
        showBottomBar
    )
}
