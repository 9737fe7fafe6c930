/*
 * Signs the user out by resetting state held by each injected collaborator, all from a single
 * logout() call.
 */
package de.jalvarel.app.business.login

import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.LogoutInteractor
import de.jalvarel.app.business.RegisterDeviceInteractor
import de.jalvarel.app.business.braze.BrazeWrapper
import de.jalvarel.app.business.notifications.NotificationHelper
import de.jalvarel.app.business.settings.SettingsStorage
import kotlin.concurrent.thread

class LogoutInteractorImpl(
    private val settingsStorage: SettingsStorage,
    private val firebase: FirebaseInteractor,
    private val registerDeviceInteractor: RegisterDeviceInteractor,
    private val notificationHelper: NotificationHelper,
    private val cache: Cache,
    private val brazeWrapper: BrazeWrapper
) : LogoutInteractor {

    override fun logout() {
        firebase.clearUserProperties()
        registerDeviceInteractor.unregister()
        // The landing screen is written after clear(), so the wipe cannot erase it.
        settingsStorage.clear()
        settingsStorage.landingScreen = 6
        notificationHelper.hideAll()
        brazeWrapper.reportLogout()
        // cache.clear() runs on a new thread, so logout() can return before the cache is empty,
        // and any error there does not reach the caller.
        thread {
            cache.clear()
        }
    }
}
