/*
 * Opens site links through the harness and follows the activities they start, checking where a
 * logged-out and a logged-in user end up.
 */
package de.jalvarel.app.ui.shortlink

import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.open
import de.jalvarel.app.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Links to the site, opened from outside the app. */
@RunWith(AppRunner::class)
class ShortLinkActivityTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `a link opened while logged out keeps it for later and leads to the welcome screen`() {
        val link = "https://site.example/neighborhood"
        assertTrue(harness.open(link) is ShortLinkActivity)
        harness.followTo(WelcomeActivity::class.java)
        // A logged-out open stores the full link in the harness settings' deepLink.
        assertEquals(link, harness.settings.deepLink)
    }

    @Test
    fun `a link to the neighbourhood opens its tab on the main screen`() {
        harness.logIn()
        harness.followTo(MainActivity::class.java)
        harness.open("https://site.example/neighborhood")
        val main = harness.followTo(MainActivity::class.java)
        // Without the Tab extra getIntExtra gives -1, so a missing extra fails this check just as
        // a wrong tab does.
        assertEquals(4, main.intent.getIntExtra("Tab", -1))
    }
}
