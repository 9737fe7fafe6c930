/*
 * Stateless singleton factory that returns a new EventsFeedController every time it is invoked.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.ui.eventsfeed.EventsFeedController

internal object NavigatorImplGoToEventsFeedController : Function0<Controller> {
  override fun invoke(): Controller = EventsFeedController()
}
