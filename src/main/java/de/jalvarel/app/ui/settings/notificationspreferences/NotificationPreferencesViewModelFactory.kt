package de.jalvarel.app.ui.settings.notificationspreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.notifications.NotificationHelper
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.error.ErrorsProcessor

/**
 * modelClass is ignored and a NotificationPreferencesViewModel is always built. The error
 * processor and analytics that the component hands in are not needed by the screen.
 */
class NotificationPreferencesViewModelFactory(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val settings: SettingsStorage,
    private val notificationHelper: NotificationHelper,
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        NotificationPreferencesViewModel(settings, notificationHelper) as T
}
