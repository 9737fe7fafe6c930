/*
 * Stateless singleton factory that returns a new AccountController every time it is invoked.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.ui.account.settings.AccountController

internal object NavigatorImplGoToAccountController : Function0<Controller> {
  override fun invoke(): Controller = AccountController()
}
