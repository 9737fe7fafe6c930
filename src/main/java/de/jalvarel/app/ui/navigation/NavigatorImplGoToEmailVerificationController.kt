/*
 * Holds an EmailVerificationModalValue so the matching EmailVerificationController can be created
 * later; each invoke passes that same stored value to a new controller.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.business.model.EmailVerificationModalValue
import de.jalvarel.app.ui.emailverification.EmailVerificationController

internal class NavigatorImplGoToEmailVerificationController(
  private val emailVerificationModalValue: EmailVerificationModalValue
) : Function0<Controller> {
  override fun invoke(): Controller = EmailVerificationController(emailVerificationModalValue)
}
