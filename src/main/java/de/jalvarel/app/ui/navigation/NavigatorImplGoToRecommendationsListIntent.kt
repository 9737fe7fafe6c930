/*
 * Standalone counterpart of the recommendations controller provider. It passes the stored places
 * and post id straight to ControllerHostActivity, without the ArrayList conversion and without a
 * navigate-up extra.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

class NavigatorImplGoToRecommendationsListIntent(
    private val context: Context,
    private val embeddedValues: List<EmbeddedPlace>,
    private val postId: String
) : () -> Intent {
    override fun invoke(): Intent = ControllerHostActivity.createIntentForRecommendationsList(context, embeddedValues, postId)
}
