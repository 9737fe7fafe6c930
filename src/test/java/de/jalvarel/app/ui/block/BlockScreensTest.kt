/*
 * Sets flags on the user's record on the server and checks which block-related screen the app
 * leads to. Flags set before logIn are met during login; the ban flag is set after it. followTo
 * waits for the expected activity, and the last two tests then take the follow-up actions and
 * check what the server stored.
 */
package de.jalvarel.app.ui.block

import android.view.View
import android.widget.EditText
import com.google.gson.JsonArray
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.block.details.BlockChangeDetailsActivity
import de.jalvarel.app.ui.common.i18n.convertCoreBlockDateFormat
import de.jalvarel.app.ui.main.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The screens that a banned or blocked user lands on, as the backend's staff set the block. */
@RunWith(AppRunner::class)
class BlockScreensTest {
    @get:Rule val harness = AppHarness()
    /**
     * A getter, so the record is looked up on each use; the name check after saving relies on
     * reading it afresh.
     */
    private val anna get() = harness.server.user("anna@example.com")

    @Test
    fun `a user banned after logging in is led from the feed to the ban screen`() {
        harness.logIn()
        // Set after login, so this checks that a ban arriving while the app is in use still leads
        // to the ban screen.
        anna.addProperty("_banned", true)
        val ban = harness.followTo(BanActivity::class.java)
        assertTrue(harness.texts(ban).toString(), ban.getString(R.string.onboarding_options_menu_contact) in harness.texts(ban))
    }

    @Test
    fun `a user blocked for a while sees the reason and the date on the block screen`() {
        anna.addProperty("_core_block_reason", "1")
        anna.addProperty("_core_block_until", "2031-05-04")
        harness.logIn()
        val block = harness.followTo(CoreBlockActivity::class.java)
        val texts = harness.texts(block)
        // The expected date text comes from the same converter the screen uses, so the check holds
        // whatever format it produces.
        assertTrue(texts.toString(), block.getString(R.string.core_block_reason_generic) in texts && convertCoreBlockDateFormat("2031-05-04") in texts)
    }

    @Test
    fun `a user with flagged details confirms them and waits for the review`() {
        anna.add("_strange_fields", JsonArray().apply { add("firstname") })
        anna.addProperty("_details_changed", "undecided")
        harness.logIn()
        val block = harness.followTo(BlockActionRequiredActivity::class.java)
        assertTrue(harness.texts(block).toString(), harness.texts(block).any { "Anna" in it })
        block.findViewById<View>(R.id.button_confirm).performClick()
        harness.followTo(BlockReviewActivity::class.java)
        // Confirming the unchanged details is stored on the server as declined.
        assertTrue(harness.server.user("anna@example.com")["_details_changed"].asString == "declined")
    }

    @Test
    fun `a user with a flagged name who saves new ones waits for the review, also when the app starts again`() {
        anna.add("_strange_fields", JsonArray().apply { add("firstname"); add("lastname") })
        anna.addProperty("_details_changed", "undecided")
        harness.logIn()
        val block = harness.followTo(BlockActionRequiredActivity::class.java)
        val change = block.findViewById<View>(R.id.button_change_details)
        // A click made before a listener is attached would do nothing, so the test waits for one.
        assertTrue(harness.waitFor { change.hasOnClickListeners() })
        change.performClick()
        val details = harness.followTo(BlockChangeDetailsActivity::class.java)
        details.findViewById<EditText>(R.id.edit_text_first_name).setText("Annette")
        details.findViewById<EditText>(R.id.edit_text_last_name).setText("Adlerin")
        harness.idle()
        details.findViewById<View>(R.id.button_save).performClick()
        harness.followTo(BlockReviewActivity::class.java)
        assertEquals("Annette", anna["firstname"].asString)
        // Launching again from the launcher must lead back to the review screen, so the review
        // state outlives the activity that showed it.
        harness.launch(LaunchActivity::class.java)
        harness.followTo(BlockReviewActivity::class.java)
    }
}
