/*
 * Stateless singleton factory that returns a new BusinessDirectoryController on every invoke,
 * taking no arguments.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.ui.poi.directory.BusinessDirectoryController

internal object NavigatorImplGoToBusinessOverViewController : Function0<Controller> {
  override fun invoke(): Controller = BusinessDirectoryController()
}
