/*
 * Reports a seeded post through the complaint screen and checks what the server received.
 * reportLadder opens the screen through the navigator and first sends without a reason, expecting
 * an error. It then picks the advertisement reason, types a justification and sends. The first
 * test waits for the thank-you text and checks the stored complaint. The second reports the same
 * post again and expects the duplicate dialog, with still only one complaint stored.
 */
package de.jalvarel.app.ui.report

import de.jalvarel.app.R
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.clickNode
import de.jalvarel.app.ui.composeTexts
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.report.redesign.ComplaintActivity
import de.jalvarel.app.ui.typeInNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Reporting a post: the complaint screen, opened through the navigator as a post's "report" action does. */
@RunWith(AppRunner::class)
class ComplaintActivityTest {
    @get:Rule val harness = AppHarness()

    /**
     * A getter, so the id is looked up among the server's posts on each use; first() throws if no
     * post has this subject.
     */
    private val ladder get() = harness.server.posts().first { it["subject"]?.asString == "Leiter zu verleihen" }["id"].asString

    /** Reports the seeded ladder post as advertisement, from the main screen. */
    private fun reportLadder(main: MainActivity): ComplaintActivity {
        Navigator.getInstance().goToReport(main, ladder, PostAuthor.PublicFeed())
        val report = harness.followTo(ComplaintActivity::class.java)
        val choose = report.getString(R.string.complaint_choose_a_reason)
        assertTrue(harness.waitFor { choose in harness.texts(report) })
        // sent with no reason, the screen asks for one
        report.clickNode(report.getString(R.string.complaint_send_action))
        // This step doubles as a check that an empty reason is refused.
        assertTrue(harness.waitFor { report.getString(R.string.complaint_reason_empty_error) in harness.texts(report) })
        report.clickNode(choose)
        assertTrue(harness.texts(report).toString(), harness.waitFor { "Advertisement" in harness.texts(report) })
        report.clickNode("Advertisement")
        harness.idle()
        // The idle before it lets the chosen reason take effect before the justification is typed.
        report.typeInNode("Das ist reine Werbung.")
        report.clickNode(report.getString(R.string.complaint_send_action))
        return report
    }

    @Test
    fun `a post is reported with a reason and a justification, and the thanks are shown`() {
        harness.logIn()
        val report = reportLadder(harness.followTo(MainActivity::class.java))

        assertTrue(harness.texts(report).toString(), harness.waitFor { report.getString(R.string.complaint_success_thank_you) in harness.texts(report) })
        val complaint = harness.server.received("complaints").single()
        assertEquals(ladder, complaint["subject_id"].asString)
        // The reason is stored in lower case, while the screen shows it capitalised.
        assertEquals("advertisement", complaint["reason"].asString)
    }

    @Test
    fun `a post reported a second time is refused as already reported`() {
        harness.logIn()
        val main = harness.followTo(MainActivity::class.java)
        reportLadder(main)
        // Waiting until the first complaint is stored makes the second report arrive after it, so
        // the server can treat it as a duplicate.
        harness.waitFor { harness.server.received("complaints").isNotEmpty() }
        val again = reportLadder(main)

        val title = again.getString(R.string.complaint_duplicated_error_title)
        assertTrue(harness.waitFor { ShadowDialog.getLatestDialog()?.composeTexts()?.contains(title) == true })
        // Still one stored complaint: the second report was refused, not saved.
        assertEquals(1, harness.server.received("complaints").size)
    }
}
