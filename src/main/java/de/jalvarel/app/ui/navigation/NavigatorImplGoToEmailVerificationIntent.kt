/*
 * Creates the email verification intent directly from ControllerHostActivity with the stored modal
 * value, and returns it without any navigateUpToMainActivity or showBottomBar step.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent
import de.jalvarel.app.business.model.EmailVerificationModalValue
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class NavigatorImplGoToEmailVerificationIntent(
  private val context: Context,
  private val emailVerificationModalValue: EmailVerificationModalValue
) : Function0<Intent> {
  override fun invoke(): Intent {
    return ControllerHostActivity.createIntentForEmailVerificationController(context, emailVerificationModalValue)
  }
}
