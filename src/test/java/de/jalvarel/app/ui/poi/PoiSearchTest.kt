/*
 * Tests the place search that the navigator's recommend-place route opens as a separate activity.
 * That activity finishes with the chosen place in its result intent. search() opens the activity
 * and submits a query, and chosen() waits for it to finish and reads the parcelable back. The
 * second test walks the create-place form: both category tiers, the address, name validation, and
 * confirm. It then checks both the returned place and what the server stored.
 */
package de.jalvarel.app.ui.poi

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.api
import de.jalvarel.app.ui.assertNotShown
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.openMain
import de.jalvarel.app.ui.poi.search.PoiSearchActivity
import de.jalvarel.app.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The place search that recommending a place opens, and the new place that it leads to when nothing is found. */
@RunWith(AppRunner::class)
@Config(qualifiers = TALL_SCREEN)
class PoiSearchTest {
    @get:Rule val harness = AppHarness()

    /** Opens the place search as writing a reply's recommendation does, and searches for [query]. */
    private fun search(query: String): PoiSearchActivity {
        val main = harness.openMain()
        Navigator.getInstance().goToRecommendPlace(main)
        // The navigator starts a separate activity; followTo returns that instance so the test can
        // drive it.
        val search = harness.followTo(PoiSearchActivity::class.java)
        // The SearchView is only present after the screen lays out, so the test waits for it
        // before typing.
        assertTrue(harness.waitFor { all(search.window.decorView).any { it is SearchView } })
        // Passing true submits the query, as pressing search does.
        search.window.decorView.first<SearchView>().setQuery(query, true)
        return search
    }

    /** The place that the search handed back to the screen that opened it. */
    private fun chosen(search: Activity): EmbeddedPlace? {
        // The outcome of the wait is not asserted. If no result was ever set, chosen returns null
        // and the caller's equality check fails.
        harness.waitFor { search.isFinishing }
        return shadowOf(search).resultIntent?.getParcelableExtra("PLACE_DATA")
    }

    @Test
    fun `a place found by its name goes back to the screen that asked for it`() {
        val search = search("Korn")
        harness.tap(search, "Bäckerei Korn")
        assertEquals("Bäckerei Korn", chosen(search)?.name)
    }

    @Test
    fun `a place that the search lacks is created and stored`() {
        val search = search("Schusterei Weiß")
        // With no match, the add-recommendation button leads to the create-place form.
        harness.tap(search, search.getString(R.string.add_recommendation_btn))
        harness.assertShows(search, search.getString(R.string.create_place))
        // the user's zip code and city fill in first
        assertTrue(harness.waitFor { search.findViewById<EditText>(R.id.edit_text_zip).text.toString() == "10115" })
        // The tier 1 picker is used before the tier 2 picker, each opened by clicking its layout
        // and answered by tapping a label.
        search.findViewById<View>(R.id.tier1_layout).performClick()
        harness.tap(search, search.getString(R.string.business))
        search.findViewById<View>(R.id.tier2_layout).performClick()
        harness.tap(search, search.getString(R.string.arts_culture))
        search.findViewById<EditText>(R.id.edit_text_street).setText("Lindenstraße")
        search.findViewById<EditText>(R.id.edit_text_appt_num).setText("9")
        // a one-letter name is refused; the mended name clears the error and Confirm creates the place
        val name = search.findViewById<EditText>(R.id.edit_text_poi_name)
        // Place names accept 2 to 250 characters, so "S" is refused and the full name is accepted.
        val tooShort = search.getString(R.string.please_between, 2, 250)
        name.setText("S")
        harness.idle()
        // Confirming with the refused name must show the message and leave confirm disabled.
        search.findViewById<View>(R.id.action_confirm).performClick()
        harness.assertShows(search, tooShort)
        assertFalse(search.findViewById<View>(R.id.action_confirm).isEnabled)
        name.setText("Schusterei Weiß")
        harness.idle()
        harness.assertNotShown(search, tooShort)
        // Confirm is clicked again after the name was corrected and the message disappeared.
        search.findViewById<View>(R.id.action_confirm).performClick()
        assertEquals("Schusterei Weiß", chosen(search)?.name)
        // single() requires exactly one stored place to match the search.
        val stored = harness.api("GET", "v2/pois.json?query=Schusterei")["results"].asJsonArray.single().asJsonObject
        // Checks the stored type and tier for the Business category, plus the street and house
        // number exactly as typed.
        assertEquals(listOf("unclaimed_profile", "biz", "Lindenstraße", "9"),
            listOf("object_type", "tier1", "street", "house_number").map { stored[it].asString })
    }
}
