/*
 * Builds a RecommendationsListController for a post. It hands over a new ArrayList built from the
 * stored places, so the controller receives an ArrayList rather than the caller's List instance.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.ui.poi.recommendations.RecommendationsListController

class NavigatorImplGoToRecommendationsListController(
    private val embeddedValues: List<EmbeddedPlace>,
    private val postId: String
) : () -> Controller {
    override fun invoke(): Controller = RecommendationsListController(ArrayList(embeddedValues), postId)
}
