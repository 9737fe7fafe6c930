/*
 * Defers creating NotificationPreferencesController; path may be null and is passed on unchanged,
 * with a new controller built on every invoke.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.ui.settings.notificationspreferences.NotificationPreferencesController

internal class GoToNotificationPreferencesController(
    private val path: String?
) : () -> Controller {

    override fun invoke(): Controller = NotificationPreferencesController(path)
}
