/*
 * Checks each action on a post by what the server stores afterwards, read back over HTTP with
 * callAs, post and postId. Menu actions share pickInMenu: it opens the post as a user, opens the
 * author menu, taps the item in the latest dialog, and optionally confirms. The market-offer test
 * instead opens details through the navigator as the post's owner and uses the buttons on the
 * details screen.
 */
package de.jalvarel.app.ui.post

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.post.details.PostDetailController
import de.jalvarel.app.ui.report.redesign.ComplaintActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The actions on a post, from its details and its menu, and what the stand-in server stores for each. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h3000dp")
class PostActionsTest {
    @get:Rule val harness = AppHarness()

    /**
     * A getter, so every use reads the harness's current server.
     */
    private val server get() = harness.server

    /** Opens [subject]'s details and picks [item] in its menu, confirming when asked. */
    private fun pickInMenu(subject: String, item: String, confirm: Boolean = false, email: String = "anna@example.com") {
        val main = harness.openPost(subject, email)
        // tapIn matches this string against shown text or content description.
        main.tap("author more")
        harness.idle()
        tapInDialog(item)
        // The longer idle gives a confirmation dialog time to open, since tapInDialog always acts
        // on the latest dialog.
        harness.idle(1000)
        if (confirm) tapInDialog(main.getString(R.string.confirmation_positive))
        harness.idle()
    }

    @Test
    fun `turning off notifications unfollows the post`() {
        val id = server.postId("Leiter zu verleihen")
        // Precondition: the post's following ids contain "1000" before the action. The test then
        // waits for that text to disappear from the serialized array.
        assertTrue("1000" in server.post(id)["following_user_ids"].toString())
        pickInMenu("Leiter zu verleihen", harness.app.getString(R.string.disable_notifications))
        assertTrue(harness.waitFor { "1000" !in server.post(id)["following_user_ids"].toString() })
    }

    @Test
    fun `muting the author stores the muted neighbour`() {
        // The menu label is formatted with the author's first name, so it must match the seeded
        // author exactly.
        pickInMenu("Leiter zu verleihen", harness.app.getString(R.string.mute_user, "Ben"), confirm = true)
        assertTrue(harness.waitFor { "Ben" in server.callAs("anna@example.com", "v2/profile/muted_users.json").toString() })
    }

    @Test
    fun `hiding a post stores it among the muted posts`() {
        pickInMenu("Leiter zu verleihen", harness.app.getString(R.string.mute), confirm = true)
        assertTrue(harness.waitFor { "Leiter zu verleihen" in server.callAs("anna@example.com", "v2/profile/muted_hood_messages.json").toString() })
    }

    @Test
    fun `closing one's own post stores it closed`() {
        pickInMenu("Tomatensetzlinge", harness.app.getString(R.string.close))
        val id = server.postId("Tomatensetzlinge")
        // The safe call makes a post without an outcome compare false, so waitFor keeps polling
        // until the closed value 1 is stored.
        assertTrue(harness.waitFor { server.post(id)["outcome"]?.asInt == 1 })
    }

    @Test
    fun `the owner of a market offer marks it reserved, then gone`() {
        // The id is looked up in the owner's own feed, and the details and server reads below use
        // the owner's account too.
        val id = server.postId("Kinderfahrrad zu verschenken", "clara@example.com")
        val main = harness.mainScreen("clara@example.com", "Kinderfahrrad zu verschenken")
        Navigator.getInstance().goToPostDetails(main, id)
        assertTrue(harness.waitFor { main.getTopController() is PostDetailController && "Kinderfahrrad zu verschenken" in harness.texts(main) })
        main.tap(main.getString(R.string.mark_reserved))
        // The reserved step is expected to store outcome 2, and the gone step after it outcome 1.
        assertTrue(harness.waitFor { server.post(id, "clara@example.com")["outcome"]?.asInt == 2 })
        main.tap(main.getString(R.string.mark_gone))
        assertTrue(harness.waitFor { server.post(id, "clara@example.com")["outcome"]?.asInt == 1 })
    }

    @Test
    fun `bookmarking a post stores the bookmark`() {
        val main = harness.openPost("Leiter zu verleihen")
        main.tap(main.getString(R.string.bookmark))
        assertTrue(harness.waitFor { "Leiter zu verleihen" in server.callAs("anna@example.com", "v2/bookmarks.json").toString() })
    }

    @Test
    fun `reporting a post opens the complaint screen for it`() {
        pickInMenu("Leiter zu verleihen", harness.app.getString(R.string.report))
        // Drains the started activities in order until the complaint screen. When the queue runs
        // out, the sequence ends and first throws.
        val intent = generateSequence { shadowOf(harness.app).nextStartedActivity }
            .first { it.component?.className == ComplaintActivity::class.java.name }
        // Checks only that the post's id appears somewhere in the intent extras' text form.
        assertTrue(intent.extras.toString(), server.postId("Leiter zu verleihen") in intent.extras.toString())
    }
}
