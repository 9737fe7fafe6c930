/*
 * Logs out through the main screen's More menu and its settings entry. It then checks both the
 * screen reached and the stored login state.
 */
package de.jalvarel.app.ui.main

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.tap
import de.jalvarel.app.ui.welcome.WelcomeActivity
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Logging out from the More menu. */
@RunWith(AppRunner::class)
class LogoutTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `logging out from the More menu forgets the login and leads to the welcome screen`() {
        harness.logIn()
        harness.followTo(MainActivity::class.java)
        harness.tap("More")
        harness.tap(harness.app.getString(R.string.more_menu_settings_and_extra))
        // This tap only opens a confirmation, and the login stays stored until its button is
        // tapped.
        harness.tap(harness.app.getString(R.string.logout))
        harness.tap(harness.app.getString(R.string.logout)) // the confirmation dialog's button
        harness.followTo(WelcomeActivity::class.java)
        // The stored state is checked as well as the screen: the settings must no longer report a
        // login.
        assertFalse(harness.settings.isLoggedIn)
    }
}
