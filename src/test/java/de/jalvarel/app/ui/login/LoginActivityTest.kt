/*
 * Logs in on the login screen with a seeded user's right and wrong password. The right one must
 * set the logged-in setting and lead through the launch screen to the main screen. The wrong one
 * must leave the user logged out on the login screen, with the failed sign-in message and no other
 * activity started.
 */
package de.jalvarel.app.ui.login

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.shows
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The login screen against the stand-in server: a seeded user's right and wrong password. */
@RunWith(AppRunner::class)
class LoginActivityTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the right password logs in and leads through the launch to the main screen`() {
        harness.logIn("anna@example.com", "anna-secret")
        assertTrue(harness.settings.isLoggedIn)
        // The next activity after login has to be the launch screen. The main screen comes only
        // after it.
        assertTrue(harness.follow() is LaunchActivity)
        harness.followTo(MainActivity::class.java)
    }

    @Test
    fun `a wrong password is refused with the message for a failed sign-in`() {
        val login = harness.logIn("anna@example.com", "not-her-secret")
        assertFalse(harness.settings.isLoggedIn)
        assertTrue(harness.texts(login).toString(), login.getString(R.string.error_invalid_login) in harness.texts(login))
        // The login button must still be showing, so the screen stays usable for another try.
        assertTrue(harness.texts(login).toString(), shows(login.getString(R.string.button_login)))
        // A null next started activity means the refused login opened nothing.
        assertNull(shadowOf(harness.app).nextStartedActivity)
    }
}
