/*
 * Opens the invitations screen through the navigator and presses its invite button. The chooser
 * that results must share a text ending with Anna's own invitation token, which the test reads
 * from her profile at the server.
 */
package de.jalvarel.app.ui.invitations

import android.content.Intent
import de.jalvarel.app.R
import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.neighbour.openMain
import de.jalvarel.app.ui.neighbour.serviceAs
import de.jalvarel.app.ui.neighbour.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The invitations screen: its invite button shares the link with the user's own invitation token. */
@RunWith(AppRunner::class)
class InvitationsTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the invitations screen shares the link with the user's invitation token`() {
        val main = harness.openMain()
        main.navigator.goToInvitations(main)
        val screen = harness.followTo(InvitationsActivity::class.java)
        // Fetches Anna's profile through the API, logged in as her. The !! fails the test if the
        // profile has no invitation token.
        val token = harness.serviceAs("anna@example.com", "anna-secret", ProfileService::class.java)
            .getProfile().blockingGet().inviteTrackingToken!!
        val invite = screen.getString(R.string.invitations_cta)
        assertTrue(harness.texts(screen).toString(), harness.waitFor { harness.texts(screen).any { it.equals(invite, true) } })

        // The button's label is matched ignoring case, in the same way as the wait above.
        harness.tap(screen, harness.texts(screen).first { it.equals(invite, true) })
        // The application's shadow records the activities started from it, and the share sheet is
        // the next one.
        val chooser = shadowOf(harness.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent in EXTRA_INTENT, and that inner intent carries
        // the link text.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.endsWith("invite_token=$token"))
    }
}
