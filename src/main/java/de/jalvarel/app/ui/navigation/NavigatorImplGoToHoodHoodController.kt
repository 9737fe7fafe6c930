/*
 * Stateless singleton factory that returns a new HoodHoodController on every invoke.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.ui.hood.HoodHoodController

internal object NavigatorImplGoToHoodHoodController : Function0<Controller> {
  override fun invoke(): Controller = HoodHoodController()
}
