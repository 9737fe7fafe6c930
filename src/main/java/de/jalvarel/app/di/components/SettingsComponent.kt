/*
 * Injects the settings controller, its notification preferences screen, the muted entities list
 * and HoodHoodController, each through its own overload.
 */
package de.jalvarel.app.di.components

import de.jalvarel.app.ui.hood.HoodHoodController
import de.jalvarel.app.ui.mutedEntities.MutedEntitiesController
import de.jalvarel.app.ui.settings.SettingsController
import de.jalvarel.app.ui.settings.notificationspreferences.NotificationPreferencesController

interface SettingsComponent {

    fun inject(controller: HoodHoodController)

    fun inject(controller: MutedEntitiesController)

    fun inject(target: SettingsController)

    fun inject(target: NotificationPreferencesController)
}
