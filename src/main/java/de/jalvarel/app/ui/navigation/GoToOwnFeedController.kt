/*
 * Stateless singleton factory; every invoke returns a new OwnFeedMainController instance.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.ui.ownfeed.OwnFeedMainController

internal object GoToOwnFeedController : () -> Controller {

    override fun invoke(): Controller = OwnFeedMainController()
}
