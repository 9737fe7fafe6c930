/*
 * Drives the recommendations tab of a business profile against the harness's server. A second
 * user's entry is seeded through the API, and the screen is opened through the navigator. Both the
 * thanks tap and the new entry are checked by reading the server back, not only the screen. Both
 * checks read the same messages endpoint, so each read has to follow the UI action it verifies.
 */
package de.jalvarel.app.ui.poi

import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.api
import de.jalvarel.app.ui.assertNotShown
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.openMain
import de.jalvarel.app.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A place's guest book, the profile's recommendations tab: its entries, thanks and a new entry. */
@RunWith(AppRunner::class)
@Config(qualifiers = TALL_SCREEN)
class GuestbookTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `an entry is written and another's entry thanked in the bakery's guest book`() {
        // single() throws unless the search finds exactly one place, so this search term must stay
        // unique in the seed data.
        val bakery = harness.api("GET", "v2/pois.json?query=Korn")["results"].asJsonArray.single().asJsonObject["id"].asString
        val messages = "v2/business_profiles/$bakery/profile_messages.json"
        // The entry is posted as another user, so the signed-in user sees an entry that is not
        // their own and can thank it. Its id is the one value the thanks list must hold.
        val ben = harness.api("POST", messages, """{"profile_message":{"body":"Die besten Brezeln!"}}""", "ben@example.com")
            .getAsJsonObject("profile_message")["id"].asString
        val main = harness.openMain()
        Navigator.getInstance().goToPoiProfile(main, bakery, PlaceType.BUSINESS, PlaceCategory.BUSINESS, showBottomBar = true)
        harness.assertShows(main, "Bäckerei Korn")
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == main.getString(R.string.recommendations) }.select()
        harness.assertShows(main, "Die besten Brezeln!")

        // Only a view that is shown counts, so the click goes to a thanks button the user could
        // actually see.
        all(main.window.decorView).first { it.id == R.id.button_thanks && it.isShown }.performClick()
        harness.idle()
        // Compared as a whole list: the seeded entry's id must be the only one, and a second copy
        // of it would also fail.
        val thanked = harness.api("GET", messages)["live_data"].asJsonObject["business_profile_message"].asJsonObject["thankyou"].asJsonArray
        assertEquals(listOf(ben), thanked.map { it.asString })

        harness.tap(main, main.getString(R.string.guestbook_write_entry))
        harness.waitFor { all(main.window.decorView).any { it.id == R.id.edit_text && it.isShown } }
        val entry = all(main.window.decorView).first { it.id == R.id.edit_text && it.isShown } as EditText
        // The entry editor accepts 2 to 5000 characters. So the one letter "F" shows this message,
        // and the 22-character sentence below clears it.
        val tooShort = main.getString(R.string.please_between, 2, 5000)
        entry.setText("F")
        harness.assertShows(main, tooShort)
        entry.setText("Frisch und freundlich.")
        harness.idle()
        harness.assertNotShown(main, tooShort)
        // The menu item is fired through the Robolectric shadow, without going through the toolbar
        // view.
        shadowOf(main).clickMenuItem(R.id.action_publish)
        harness.idle()
        val bodies = harness.api("GET", messages)["profile_messages"].asJsonArray.map { it.asJsonObject["body"].asString }
        // The order checked is newest first: the entry just written, then the seeded one.
        assertEquals(listOf("Frisch und freundlich.", "Die besten Brezeln!"), bodies)
    }
}
