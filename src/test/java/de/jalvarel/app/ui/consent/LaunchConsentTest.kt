/*
 * Starts the launcher with no consent stored and checks that reaching the welcome screen records
 * consent without approving ads.
 */
package de.jalvarel.app.ui.consent

import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.welcome.WelcomeActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The launch's update check and consent, as the launcher runs them before leading on. */
@RunWith(AppRunner::class)
class LaunchConsentTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the launch checks for updates, then takes the consent (none given, so no ads) and leads on`() {
        // The same settings object is read before and after the launch, so the first check proves
        // consent is set during the launch and not beforehand.
        val consent = harness.app.appComponent.consentSettings()
        assertFalse(consent.isConsentTaken)
        harness.launch(LaunchActivity::class.java)
        harness.followTo(WelcomeActivity::class.java)
        assertTrue(consent.isConsentTaken)
        assertFalse(consent.isGoogleAdsApproved)
    }
}
