/*
 * A stateless singleton: each invoke call returns a new SettingsController, so one object serves
 * every goToSettings call.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.ui.settings.SettingsController

object NavigatorImplGoToSettingsController : () -> Controller {
    override fun invoke(): Controller = SettingsController()
}
