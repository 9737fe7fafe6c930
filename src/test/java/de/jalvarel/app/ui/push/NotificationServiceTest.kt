/*
 * Feeds push data straight into the app's messaging service and inspects the notifications
 * Robolectric records. receive builds a message from key-value pairs and idles so its work
 * finishes, and notifications reads the current list on every access. The tests check three
 * things. A linked push opens the short-link screen and then the main screen. A push without a
 * link opens the main screen with its own type. Nothing is shown while logged out or for a push
 * without a title.
 */
package de.jalvarel.app.ui.push

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import de.jalvarel.app.notifications.NotificationService
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.shortlink.ShortLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push messages, as Firebase hands them to the app's messaging service. */
@RunWith(AppRunner::class)
class NotificationServiceTest {
    @get:Rule val harness = AppHarness()
    /**
     * A getter, so each read returns every notification posted so far.
     */
    private val notifications get() = shadowOf(harness.app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun receive(vararg data: Pair<String, String>) {
        Robolectric.setupService(NotificationService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())
        harness.idle()
    }

    @Test
    fun `a push shows a notification that opens its link`() {
        harness.logIn()
        harness.followTo(MainActivity::class.java)
        receive("title" to "New reply", "body" to "Ben answered", "notification_type_id" to "2", "url" to "https://site.example/neighborhood")
        val notification = notifications.single()
        assertEquals("New reply", shadowOf(notification).contentTitle)
        // send() fires the notification's pending intent as a tap would.
        notification.contentIntent.send()
        assertTrue(harness.follow() is ShortLinkActivity)
        harness.followTo(MainActivity::class.java)
    }

    @Test
    fun `each push without a link opens the main screen with its own type`() {
        harness.logIn()
        harness.followTo(MainActivity::class.java)
        receive("title" to "New reply", "body" to "Ben answered", "notification_type_id" to "2", "object_id" to "7")
        receive("title" to "New event", "body" to "Clara invites you", "notification_type_id" to "5", "object_id" to "8")
        notifications.first { shadowOf(it).contentTitle == "New reply" }.contentIntent.send()
        // Drains the app's queue of started activities and keeps the last one, the activity opened
        // by the tap.
        val opened = generateSequence { shadowOf(harness.app).nextStartedActivity }.last()
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        // The extra holds 2, the tapped push's type, and not the 5 of the later push, so each
        // notification keeps its own intent.
        assertEquals(2, opened.getIntExtra("SEND_PUSH_NOTIFICATION_OPEN_EVENT_FOR_ID", -1))
    }

    @Test
    fun `no notification is shown while logged out, nor for a push without a title`() {
        // This push arrives before logIn, so it must not produce a notification.
        receive("title" to "New reply", "body" to "Ben answered")
        harness.logIn()
        receive("body" to "Ben answered")
        assertTrue(notifications.isEmpty())
    }
}
