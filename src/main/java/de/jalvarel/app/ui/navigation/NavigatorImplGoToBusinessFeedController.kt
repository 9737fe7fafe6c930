/*
 * Stateless singleton factory that returns a new PremiumBusinessesFeedController each time it is
 * invoked.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.ui.businsess.PremiumBusinessesFeedController

internal object NavigatorImplGoToBusinessFeedController : Function0<Controller> {
  override fun invoke(): Controller = PremiumBusinessesFeedController()
}
