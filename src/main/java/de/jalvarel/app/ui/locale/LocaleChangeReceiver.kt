/*
 * Recreates notification channels when the system locale changes, and only on API 26 and above.
 */
package de.jalvarel.app.ui.locale

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import de.jalvarel.app.App
import de.jalvarel.app.business.notifications.NotificationManagerWrapper
import javax.inject.Inject

class LocaleChangeReceiver : BroadcastReceiver() {

    @Inject
    lateinit var notificationManagerWrapper: NotificationManagerWrapper

    override fun onReceive(context: Context, intent: Intent) {
        // Dependencies are injected here on every broadcast because the system creates the
        // receiver. The cast assumes the application class is App.
        val app = context.applicationContext as App
        app.appComponent.inject(this)

        // Other actions delivered to this receiver are ignored.
        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManagerWrapper.createChannels()
            }
        }
    }
}
