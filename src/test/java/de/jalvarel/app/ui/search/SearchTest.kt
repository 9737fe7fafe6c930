/*
 * Drives the search opened from the home feed's tool bar. search opens the field only when none is
 * shown yet and submits the query, and openAllResults taps the all-results link of the section
 * with a given title. The list tests first publish or register five matching items, so the full
 * list can be checked at its first and last entries. One test searches neighbours from a tag on
 * the own profile, after giving another neighbour that tag through the API.
 */
package de.jalvarel.app.ui.search

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.api
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.openMain
import de.jalvarel.app.ui.publish
import de.jalvarel.app.ui.search.multiple.MultiSearchTitleView
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.tap
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The search from the home feed's tool bar: posts, neighbours and the marketplace, and their full lists. */
@RunWith(AppRunner::class)
@Config(qualifiers = TALL_SCREEN)
class SearchTest {
    @get:Rule val harness = AppHarness()

    /**
     * Collects every shown view of the given type, depth first. A hidden view ends the search down
     * its branch, and a matching view is not searched inside.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> = when {
        !isShown -> emptyList()
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }

    /** Opens the search from the home feed's tool bar and submits [query] in its search field. */
    private fun search(main: MainActivity, query: String) {
        // Opening the field only when none is shown lets search be called twice in a row, as the
        // first test does.
        if (main.window.decorView.all(SearchView::class.java).isEmpty()) main.findViewById<View>(R.id.action_search).performClick()
        assertTrue(harness.waitFor { main.window.decorView.all(SearchView::class.java).isNotEmpty() })
        // true submits the query at once.
        main.window.decorView.all(SearchView::class.java).first().setQuery(query, true)
        harness.idle()
    }

    /** Taps the "all results" link of the section titled [title]. */
    private fun openAllResults(activity: Activity, title: Int) {
        harness.assertShows(activity, activity.getString(title))
        activity.window.decorView.all(MultiSearchTitleView::class.java)
            .first { it.findViewById<TextView>(R.id.search_header_title).text == activity.getString(title) }
            .findViewById<View>(R.id.search_header_all_results).performClick()
        harness.idle()
    }

    @Test
    fun `the search shows the matching posts and neighbours`() {
        val main = harness.openMain()
        search(main, "Leiter")
        harness.assertShows(main, "Leiter zu verleihen")
        search(main, "Berger")
        harness.assertShows(main, "Ben Berger")
    }

    @Test
    fun `the posts' all results open the full list of posts`() {
        (1..5).forEach { harness.publish(""""subject":"Kürbissuppe $it","body":"Für alle."""") }
        val main = harness.openMain()
        search(main, "Kürbissuppe")
        openAllResults(main, R.string.search_posts_title)
        harness.assertShows(main, "Kürbissuppe 1")
        harness.assertShows(main, "Kürbissuppe 5")
    }

    @Test
    fun `the marketplace's all results open the full list of offers`() {
        (1..5).forEach { harness.publish(""""subject":"Gartenstuhl $it","body":"Gratis.","hood_message_type_id":14,"main_category_id":3,"sub_category_id":33,"exchange_type":1""") }
        val main = harness.openMain()
        search(main, "Gartenstuhl")
        openAllResults(main, R.string.search_marketplace_title)
        harness.assertShows(main, "Gartenstuhl 1")
        harness.assertShows(main, "Gartenstuhl 5")
    }

    @Test
    fun `the neighbours' all results open the full list of neighbours`() {
        (1..5).forEach {
            // Registers five users through the API, each with its own email, surname number and
            // house number.
            harness.api("POST", "v2/users.json", """{"user":{"email":"mia$it@example.com","password":"mia-secret","firstname":"Mia",""" +
                """"lastname":"Sommer$it","street":"Gartenweg","house_number":"$it","zip_code":"10115","city":"Berlin"}}""")
        }
        val main = harness.openMain()
        search(main, "Sommer")
        openAllResults(main, R.string.neighbour_)
        harness.assertShows(main, "Mia Sommer1")
        harness.assertShows(main, "Mia Sommer5")
    }

    @Test
    fun `a tag of the own profile searches the neighbours with that tag`() {
        // The tag is set as another seeded user, so the tag search has a neighbour to find.
        harness.api("PUT", "v2/profile.json", """{"user":{"tags":{"interests_social":["Gärtnern"]}}}""", "ben@example.com")
        val main = harness.openMain()
        harness.tap(main, main.getString(R.string.bottom_nav_more))
        harness.tap(main, "Anna Adler")
        harness.tap(main, "Gärtnern")
        // The first tag option is tapped inside the latest dialog's window, since the options are
        // shown in a dialog.
        harness.tap(main, main.resources.getStringArray(R.array.tag_profile_options)[0], ShadowDialog.getLatestDialog().window!!.decorView)
        harness.assertShows(main, "Ben Berger")
    }
}
