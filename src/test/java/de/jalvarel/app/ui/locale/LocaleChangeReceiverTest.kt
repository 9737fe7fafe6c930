/*
 * Sends the system's locale-changed broadcast to the app and checks that every notification
 * channel of the app's enum exists again afterwards.
 */
package de.jalvarel.app.ui.locale

import android.app.NotificationManager
import android.content.Intent
import de.jalvarel.app.notifications.JalvarelNotificationChannel
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The system's locale change, as the manifest's receiver gets it. */
@RunWith(AppRunner::class)
class LocaleChangeReceiverTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `a locale change creates the notification channels again`() {
        val manager = harness.app.getSystemService(NotificationManager::class.java)
        // Deleting every channel first means that any channel present at the end was created by
        // the receiver.
        manager.notificationChannels.forEach { manager.deleteNotificationChannel(it.id) }
        harness.app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        harness.idle()
        // Only the ids are compared, as sets, so order does not matter.
        assertEquals(JalvarelNotificationChannel.values().map { it.id }.toSet(), manager.notificationChannels.map { it.id }.toSet())
    }
}
