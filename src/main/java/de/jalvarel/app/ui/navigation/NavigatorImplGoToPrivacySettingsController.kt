/*
 * Supplies a new PrivacySettingsController on each invocation, serving as the controller provider
 * that goToPrivacySettings passes along.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.ui.privacy.PrivacySettingsController

object NavigatorImplGoToPrivacySettingsController : () -> Controller {
    override fun invoke(): Controller = PrivacySettingsController()
}
