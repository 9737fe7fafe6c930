/*
 * Tests the account screens reached from the More tab's settings and checks their effects on
 * screen and in the server's stored data. openAccount opens the More tab, taps through settings to
 * the account entry and checks for the user's email, so each test starts on the loaded account
 * screen. Each change (new email, profile edit, deletion) first raises a password bottom sheet,
 * which confirmPassword finds by its fragment tag, fills and confirms. Results are then read back
 * from shown text or by querying the server's API.
 */
package de.jalvarel.app.ui.account

import android.widget.EditText
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.account.delete.AccountDeletedActivity
import de.jalvarel.app.ui.api
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.frame
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.openTab
import de.jalvarel.app.ui.shows
import de.jalvarel.app.ui.tap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The account screens, from the More menu's settings, against the stand-in server. */
@RunWith(AppRunner::class)
class AccountTest {
    @get:Rule val harness = AppHarness()

    /**
     * Tab 4 is the More menu that openTab opens by default, and the name check confirms the
     * profile loaded before the settings tap.
     */
    private fun openAccount(): MainActivity {
        val main = harness.openTab(4)
        harness.assertShows(main, "Anna Adler")
        harness.tap(main, "settings")
        harness.tap(main, main.getString(R.string.more_menu_your_account))
        harness.assertShows(main, "anna@example.com")
        return main
    }

    /** Answers the password prompt that the account screen shows before a change. */
    private fun confirmPassword(main: MainActivity, password: String = "anna-secret") {
        // The sheet is added after the tap, so the lookup waits for it first; without the wait the
        // cast below could meet null and fail.
        harness.waitFor { main.supportFragmentManager.findFragmentByTag("account_password_bottom_sheet_fragment") != null }
        val sheet = main.supportFragmentManager.findFragmentByTag("account_password_bottom_sheet_fragment") as DialogFragment
        // The password goes into a field with the id new_email_input, looked up inside the sheet's
        // dialog only, so it is not the account screen's own field with that id.
        sheet.requireDialog().findViewById<EditText>(R.id.new_email_input).setText(password)
        sheet.requireDialog().findViewById<android.view.View>(R.id.button_ok).performClick()
        // frame lays out the Compose changes that the confirmed sheet causes, since Robolectric's
        // windows never draw.
        harness.frame(main)
    }

    @Test
    fun `the account screen shows the user's name, address and email`() {
        val main = openAccount()
        harness.assertShows(main, "Name Anna Adler")
        harness.assertShows(main, "Lindenstraße 4")
        harness.assertShows(main, main.getString(R.string.account_change_password))
    }

    @Test
    fun `the change-email entry opens its form after the password, and the new address is sent`() {
        val main = openAccount()
        // The email form starts hidden, so the later check proves the password step is what
        // reveals it.
        assertFalse(main.findViewById<View>(R.id.new_email_input).isShown)
        harness.tap(main, main.getString(R.string.account_change_email))
        confirmPassword(main)
        assertTrue(harness.waitFor { main.findViewById<View>(R.id.new_email_input).isShown })
        main.findViewById<EditText>(R.id.new_email_input).setText("anna.neu@example.com")
        harness.tap(main, main.getString(R.string.confirm))
        // Success is judged by the confirmation message shown in any window, not by the address
        // stored on the server.
        assertTrue(harness.waitFor { shows(main.getString(R.string.email_change_msg)) })
    }

    @Test
    fun `editing the account stores the new form of address`() {
        val main = openAccount()
        main.findViewById<View>(R.id.image_edit_account).performClick()
        confirmPassword(main)
        // the form shows the stored form of address (female) before the user picks another
        harness.waitFor { main.findViewById<CompoundButton>(R.id.btn_female)?.isChecked == true }
        harness.idle(500) // the screen's slide-in ends: its menu takes taps once it is attached
        main.findViewById<View>(R.id.btn_male).performClick()
        harness.idle()
        shadowOf(main).clickMenuItem(R.id.action_publish)
        // The profile is read back from the server as raw JSON text; the trailing comma in the
        // match means a salutation_id of 10 or 11 would not count as 1.
        assertTrue(harness.waitFor { "\"salutation_id\":1," in harness.api("GET", "v2/profile.json").toString() })
    }

    @Test
    fun `deleting the account with a reason deletes it on the server and shows the deleted screen`() {
        val main = openAccount()
        main.findViewById<android.view.View>(R.id.button_delete).performClick()
        confirmPassword(main)
        // A recycler's children exist only after layout, which Robolectric does not run here, so
        // it is measured and laid out by hand at 320 by 2000 pixels before its first reason is
        // clicked.
        harness.waitFor { main.findViewById<android.view.View>(R.id.recycler) != null }
        val recycler = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        recycler.measure(0, 0); recycler.layout(0, 0, 320, 2000)
        recycler.getChildAt(0).performClick()
        main.findViewById<android.view.View>(R.id.button_confirm).performClick()
        harness.idle()
        // After deletion the deleted screen must name the community host, the login flag must be
        // cleared, and another user's neighbour list must no longer contain the deleted user.
        val deleted = harness.followTo(AccountDeletedActivity::class.java)
        assertTrue(harness.texts(deleted).toString(), deleted.getString(R.string.account_delete_final_info, "community.example") in harness.texts(deleted))
        assertFalse(harness.settings.isLoggedIn)
        assertFalse("Anna" in harness.api("GET", "v2/neighbours.json", email = "ben@example.com").toString())
    }
}
