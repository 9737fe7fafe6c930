/*
 * Drives the neighbours list and an event's invite list through the UI, checking results on screen
 * and through the server's API. The first test opens the list from a bottom-bar tab's floating
 * button, opens a profile and follows its private-message button. The second fetches an event's id
 * through the API and opens its post by that id. It invites a neighbour from the RSVP list's
 * invite screen and polls the invitable-users endpoint. The private find and findIn helpers search
 * the shown view tree depth-first for a view of a given type that passes a test.
 */
package de.jalvarel.app.ui.neighbour

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.jalvarel.app.R
import de.jalvarel.app.api.JalvarelService
import de.jalvarel.app.api.ProfileService
import de.jalvarel.app.ui.post.event.RsvpListView
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The neighbours list, opened from the messages tab's button, and a neighbour's profile from it. */
@RunWith(AppRunner::class)
class NeighboursTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the neighbours list shows the hood's neighbours and opens a neighbour's profile`() {
        // A description is added to the seeded user on the server so the profile screen has a
        // known text to show. apply returns the same JSON object, whose id is compared later.
        val dirk = harness.server.user("dirk@example.com").apply { addProperty("description", "Backe seit 1990 am Markt.") }
        val main = harness.openMain()
        // The entry at index 2 of the bottom bar is opened, and its floating button then opens the
        // list.
        harness.openTab(main, 2)
        main.findViewById<android.view.View>(R.id.fab).performClick()
        // The list loads asynchronously, so the test waits for one expected name before reading
        // the texts once.
        assertTrue(harness.waitFor { "Dirk Dorn" in harness.texts(main) })
        val shown = harness.texts(main)
        assertTrue(shown.toString(), "Ben Berger" in shown && main.getString(R.string.your_neighbours) in shown)
        // Clara lives in another hood that Anna's does not reach.
        assertTrue(shown.toString(), shown.none { it.startsWith("Clara") })

        harness.tap(main, "Dirk Dorn")
        // Both conditions are needed, because the name is already on the list; only the profile
        // title shows that the profile screen has opened.
        assertTrue(harness.waitFor { "Dirk Dorn" in harness.shown(main) && main.getString(R.string.profile) in harness.texts(main) })
        // Comparing with a one-element list fails both when the name appears twice and when any
        // other shown text has that ending.
        assertEquals(listOf("Dirk Dorn"), harness.shown(main).filter { it.endsWith(" Dorn") })
        // Dirk, in Anna's hood, shows whole, as himself (not as the bakery he owns), and can be written to.
        assertTrue(harness.shown(main).toString(), harness.waitFor { "Backe seit 1990 am Markt." in harness.shown(main) })
        assertTrue(main.getString(R.string.activity_hidden_far_hood) !in harness.shown(main))
        harness.tap(main, main.getString(R.string.button_send_pm))
        val chat = harness.followTo(PrivateConversationActivity::class.java)
        // The chat screen gets the neighbour's id as an intent extra, compared with the id in the
        // server's JSON.
        assertEquals(dirk["id"].asString, chat.intent.getStringExtra("EXTRA_USER_ID"))
        // The title may be set after the activity has started, so it is polled.
        assertTrue(harness.waitFor { chat.title?.toString() == "Dirk Dorn" })
    }

    @Test
    fun `neighbours invited to an event from its post are stored as invited`() {
        val main = harness.openMain()
        // A separate API client signed in with seeded credentials reads the feed directly, to get
        // the event's id without going through the UI.
        val anna = harness.serviceAs("anna@example.com", "anna-secret", JalvarelService::class.java)
        // single fails the test if that subject is missing, or appears twice, among the posts
        // returned.
        val eventId = anna.getUserOwnFeed(20, false, null).blockingGet().hoodMessages
            .single { it.subject == "Frühjahrsputz im Lindenpark" }.id
        main.navigator.goToPostDetails(main, eventId)
        // When follow yields no new activity, the post details are searched in the main activity
        // itself.
        val screen = harness.follow() ?: main
        assertTrue(harness.texts(screen).toString(), harness.waitFor { screen.find<RsvpListView>() != null })
        // The action button of the RSVP list opens the invite screen, found the same way.
        screen.find<RsvpListView>()!!.findViewById<View>(R.id.button_neighbour_item_action).performClick()
        val invite = harness.follow() ?: screen
        // A fixed idle lets the invite list start loading before the polling starts.
        harness.idle(500)
        assertTrue(harness.texts(invite).toString(), harness.waitFor { "Ben Berger" in harness.texts(invite) })
        // The row is found by climbing from the name's text view to the ancestor whose parent is
        // the RecyclerView. The cast fails if no such text view is shown, and first throws if no
        // such ancestor exists.
        val row = generateSequence(invite.find<TextView> { it.text.toString() == "Ben Berger" } as View) { it.parent as? View }
            .first { it.parent is RecyclerView }
        // Only that row's action button is clicked, so the invite goes to this neighbour alone.
        row.findViewById<View>(R.id.button_neighbour_item_action).performClick()

        // The neighbour's id is read from their own profile, fetched with their own credentials.
        val ben = harness.serviceAs("ben@example.com", "ben-secret", ProfileService::class.java).getProfile().blockingGet().id
        assertTrue(harness.waitFor {
            // Polls the event's invitable users until this neighbour's entry reports being
            // invited. single throws if the neighbour is absent from the returned list.
            anna.getInvitableUsers(eventId, 1, 20, null).blockingGet().invitableUsers.single { it.userId == ben }.isInvited
        })
    }

    /**
     * The reified type lets callers write find<RsvpListView>(). The search starts at this
     * activity's decor view, so views in other windows are not reached.
     */
    private inline fun <reified T : View> Activity.find(noinline test: (T) -> Boolean = { true }): T? =
        findIn(window.decorView, T::class.java, test)

    /**
     * Pre-order, depth-first search: a shown view of the type that passes the test is returned
     * itself, otherwise children are searched in order and the first hit wins. Children of a
     * hidden group are still walked, but none of them counts as shown, so none matches.
     */
    private fun <T : View> findIn(view: View, type: Class<T>, test: (T) -> Boolean): T? =
        type.takeIf { view.isShown && it.isInstance(view) }?.cast(view)?.takeIf(test)
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findIn(g.getChildAt(it), type, test) } }
}
