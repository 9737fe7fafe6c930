/*
 * Checks where the launcher activity sends the user, based on whether the harness holds a stored
 * login. Each test launches LaunchActivity, follows the activity it starts, and asserts on the
 * texts that activity shows.
 */
package de.jalvarel.app.ui.main

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.welcome.WelcomeActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The launcher screen leads on by the stored login: to the welcome screen or to the main screen. */
@RunWith(AppRunner::class)
class LaunchActivityTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `without a stored login the launch leads to the welcome screen`() {
        harness.launch(LaunchActivity::class.java)
        val welcome = harness.followTo(WelcomeActivity::class.java)
        // The welcome text takes a formatted argument, so the expected string is built from the
        // same resource with the same argument.
        val text = welcome.getString(R.string.welcome_text, "neighborhood.example")
        // The assertion message is the list of shown texts, so a failure prints what was actually
        // on screen.
        assertTrue(harness.texts(welcome).toString(), text in harness.texts(welcome))
    }

    @Test
    fun `with a stored login the launch leads to the main screen`() {
        harness.logIn()
        // Logging in already starts an activity of its own. Clearing the queued starts makes
        // followTo see only what the launch starts.
        shadowOf(harness.app).clearNextStartedActivities()
        harness.launch(LaunchActivity::class.java)
        val main = harness.followTo(MainActivity::class.java)
        assertTrue(harness.texts(main).toString(), "Home" in harness.texts(main))
    }
}
