/*
 * Runs the real App under AppRunner and checks its injection: the launch activity must receive the
 * component's instances, and the login activity must have a presenter bound to a view and a
 * navigator.
 */
package de.jalvarel.app

import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.login.LoginActivity
import de.jalvarel.app.ui.main.LaunchActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The real App creates its components at start, and the activities get their fields from them. */
@RunWith(AppRunner::class)
class AppTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the App's components inject the activities`() {
        val appComponent = harness.app.appComponent
        val launch = harness.launch(LaunchActivity::class.java)
        // assertSame, not assertEquals, so the activity must hold the component's own instances,
        // not equal copies.
        assertSame(appComponent.settings(), launch.settingsStorage)
        assertSame(appComponent.remoteConfig(), launch.remoteConfig)
        assertSame(appComponent.consentSettings(), launch.consentSettings)
        val login = harness.launch(LoginActivity::class.java)
        assertNotNull(login.presenter.view)
        assertNotNull(login.navigator)
    }
}
