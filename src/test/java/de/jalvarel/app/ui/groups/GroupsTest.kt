/*
 * Works the groups screens from the main screen's navigator against the server's seeded hood. The
 * tests open the overview, a group's profile with its members, the editor for a new group, the
 * editor for an existing group, and a private group's invitation. Changes are checked at the
 * server through groupsAtServer or harness.api, not only on screen. Because Robolectric does not
 * hand an activity's result back by itself, save delivers the editor's result to the screen that
 * opened it.
 */
package de.jalvarel.app.ui.groups

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import de.jalvarel.app.R
import de.jalvarel.app.api.GroupsService
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.api
import de.jalvarel.app.ui.groups.create.GroupCreateEditActivity
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.neighbour.enter
import de.jalvarel.app.ui.neighbour.openMain
import de.jalvarel.app.ui.neighbour.serviceAs
import de.jalvarel.app.ui.neighbour.shown
import de.jalvarel.app.ui.neighbour.tap
import de.jalvarel.app.ui.neighbour.tapInDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Groups from the main screen's navigator: the overview, a group's profile with its details, feed
 * and members, creating a group and editing one. A tall screen lets the profile's pages show.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class GroupsTest {
    @get:Rule val harness = AppHarness()

    /**
     * A seeded group: its description and its post "Tomatensetzlinge" show that its profile has
     * loaded.
     */
    private val garden = "Gartenfreunde Lindenviertel"

    /**
     * The list loads asynchronously, so the overview counts as ready only once the garden group's
     * title is among the texts.
     */
    private fun openOverview(): MainActivity {
        val main = harness.openMain()
        main.navigator.goToGroupsList(main)
        assertTrue(harness.waitFor { garden in harness.texts(main) })
        return main
    }

    /** The group titles that Ben finds at the stand-in server, with their descriptions. */
    private fun groupsAtServer() = harness.serviceAs("ben@example.com", "ben-secret", GroupsService::class.java)
        .getHoodGroups(1).blockingGet().groups.associate { it.title to it.description }

    /** Saves the group editor and hands its result to the screen that opened it, as the system does. */
    private fun save(editor: GroupCreateEditActivity, button: Int, opener: Activity) {
        // The button's label is matched against the shown texts ignoring case, as the view may
        // show it in capitals. If no text matches, first throws.
        harness.tap(editor, editor.getString(button).let { b -> harness.texts(editor).first { it.equals(b, true) } })
        // The editor finishing is the sign that it has taken the save.
        assertTrue(harness.waitFor { editor.isFinishing })
        // If the opener started the editor for a result, that request is passed back with the
        // editor's result code and intent. If it was not, the request is null and nothing is
        // delivered.
        val request = shadowOf(opener).nextStartedActivityForResult
        if (request != null) shadowOf(opener).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        // Gives the opener time to act on the result, such as reloading or opening the new group.
        harness.idle(500)
    }

    @Test
    fun `the overview opens a group's profile with its details, feed and members`() {
        val main = openOverview()
        // The message is the list of texts, so a failure shows what was on screen.
        assertTrue(harness.texts(main).toString(), main.getString(R.string.groups) in harness.texts(main))
        // the create button that floats over the list shows an icon
        val create = arrayListOf<View>().also {
            // The create button carries its label only as a content description, so it is found
            // with FIND_VIEWS_WITH_CONTENT_DESCRIPTION. Then only the views being shown are kept.
            main.window.decorView.findViewsWithText(it, main.getString(R.string.create), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }.filter { it.isShown }
        // The cast throws if a matching view is not an ImageView, which fails the test.
        assertTrue(create.toString(), create.isNotEmpty() && create.all { (it as ImageView).drawable != null })
        harness.tap(main, garden)
        // Waits for the group's post from its feed, a sign that the profile has loaded.
        assertTrue(harness.waitFor { "Tomatensetzlinge" in harness.shown(main) })
        val details = harness.shown(main)
        assertTrue(details.toString(), "Tauschen, gießen, ernten." in details && garden in details)
        // the picture upload's states stay hidden
        val upload = listOf(R.string.button_upload_picture, R.string.error_retry).map(main::getString)
        // The upload button and retry labels are compared ignoring case against a snapshot of the
        // shown texts.
        assertTrue(details.toString(), details.none { shown -> upload.any { it.equals(shown, true) } })

        main.findViewById<View>(R.id.layout_members).performClick()
        harness.idle(500)
        // Waits for the members list, which loads after the click, and then checks that both
        // seeded members are listed.
        assertTrue(harness.waitFor { "Ben Berger" in harness.shown(main) })
        assertTrue(harness.shown(main).toString(), "Anna Adler" in harness.shown(main))
    }

    @Test
    fun `a group created from the overview is stored and its profile opens`() {
        val main = openOverview()
        // The create entry is matched ignoring case, in the same way as the buttons in save.
        harness.tap(main, harness.texts(main).first { it.equals(main.getString(R.string.create_group), true) })
        val editor = harness.followTo(GroupCreateEditActivity::class.java)
        // Fields are named by their hints, as the editor shows them.
        harness.enter(editor, editor.getString(R.string.group_name), "Lesekreis Lindenviertel")
        harness.enter(editor, editor.getString(R.string.group_description_hint), "Einmal im Monat, reihum.")
        save(editor, R.string.create, main)

        // The new group's description is read back from the server under its title, which shows
        // the group was stored there.
        assertEquals("Einmal im Monat, reihum.", groupsAtServer()["Lesekreis Lindenviertel"])
        assertTrue(harness.waitFor { "Lesekreis Lindenviertel" in harness.shown(main) })
    }

    @Test
    fun `editing a group from its profile menu stores the change`() {
        val main = openOverview()
        harness.tap(main, garden)
        // The more button may be missing until the profile loads, and the safe call then reads as
        // false, so waitFor keeps trying.
        assertTrue(harness.waitFor { main.findViewById<View>(R.id.text_more)?.isShown == true })
        assertEquals(main.getString(R.string.more), main.findViewById<TextView>(R.id.text_more).text.toString())
        main.findViewById<View>(R.id.text_more).performClick()
        harness.idle(500)
        harness.tapInDialog(main.getString(R.string.menu_edit_group))
        val editor = harness.followTo(GroupCreateEditActivity::class.java)
        assertTrue(harness.waitFor { "Tauschen, gießen, ernten." in harness.texts(editor) })
        // The description field already holds the old text, so it is found by that text and
        // overwritten.
        harness.enter(editor, "Tauschen, gießen, ernten.", "Samen, Setzlinge, Gießplan.")
        save(editor, R.string.save_changes_short, main)

        // The title was left unchanged, so the group is still found under the garden name.
        assertEquals("Samen, Setzlinge, Gießplan.", groupsAtServer()[garden])
    }

    @Test
    fun `accepting the invitation from a private group's menu makes the user a member`() {
        val ben = "ben@example.com"
        // Ben creates a private group through the API, and the new group's id is read from the
        // reply as a string.
        val choir = harness.api("POST", "v2/hood_groups.json",
            """{"hood_group":{"title":"Chor Lindenviertel","is_private":true,"reached_hood_ids":["1"]}}""", ben)["hood_group"].asJsonObject["id"].asString
        val anna = harness.server.user("anna@example.com")["id"].asString
        // Ben invites Anna, the logged-in user, so that the group's menu offers her the accept
        // entry.
        harness.api("POST", "v2/hood_groups/$choir/invites.json", """{"user_id":"$anna"}""", ben)
        val main = openOverview()
        harness.tap(main, "Chor Lindenviertel")
        assertTrue(harness.waitFor { main.findViewById<View>(R.id.text_more)?.isShown == true })
        main.findViewById<View>(R.id.text_more).performClick()
        harness.idle(500)
        harness.tapInDialog(main.getString(R.string.menu_invitation_accept))
        // A lambda, so every call asks the server again and waitFor sees the newest member ids.
        val members = { harness.api("GET", "v2/hood_groups/$choir.json", email = ben)["hood_group"].asJsonObject["visible_member_ids"].asJsonArray.map { it.asString } }
        // The message is the member list from before waiting, and the wait succeeds once Anna's id
        // is among the members.
        assertTrue(members().toString(), harness.waitFor { anna in members() })
    }
}
