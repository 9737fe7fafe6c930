/*
 * Stateless singleton factory that returns a new HoodNeighboursController each time it is invoked.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.ui.neighbour.hood.HoodNeighboursController

internal object NavigatorImplGoToHoodNeighboursController : Function0<Controller> {
  override fun invoke(): Controller = HoodNeighboursController()
}
