/*
 * Creates a notification on the server through the API, then opens the bell tab and checks that it
 * lists the notification.
 */
package de.jalvarel.app.ui.notificationcenter

import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.api
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.openTab
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The notification center, the main screen's bell tab, against the stand-in server. */
@RunWith(AppRunner::class)
class NotificationCenterTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the bell tab lists the notifications that the server holds for the user`() {
        // A partner request is posted as another seeded user, so the server holds a notification
        // before the screen loads.
        harness.api("POST", "v2/profile/partner.json", """{"partner_request":{"partner_user_id":"1000"}}""", email = "ben@example.com")
        // The overload taking only an index returns the activity that the assertion then searches.
        val main = harness.openTab(3)
        harness.assertShows(main, "Ben wants to be your partner")
    }
}
