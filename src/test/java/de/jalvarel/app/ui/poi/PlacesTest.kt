/*
 * Covers the place screens: the business directory, the business and special-place lists, a
 * profile's info and feed tabs, and recommending a shop. Each test reaches the main activity
 * either by logging in and following to it or through the harness. It then pushes a screen with
 * the navigator and polls the rendered texts until the expected ones appear. Feeds are seeded by
 * publishing through the harness before or after the profile opens. Stored results are read back
 * from the server with the user's token. The view-tree helpers at the end are also used by the
 * other tests in this package.
 */
package de.jalvarel.app.ui.poi

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.common.ControllerHost
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.poi.directory.BusinessDirectoryItemView
import de.jalvarel.app.ui.poi.list.SpecialPlaceListController
import de.jalvarel.app.ui.poi.list.business.BusinessListController
import de.jalvarel.app.ui.poi.profile.PoiProfileController
import de.jalvarel.app.ui.api
import de.jalvarel.app.ui.openMain
import de.jalvarel.app.ui.publish
import de.jalvarel.app.ui.shown
import de.jalvarel.app.ui.shows
import de.jalvarel.app.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.net.URL
import org.robolectric.util.ReflectionHelpers
import de.jalvarel.app.ui.poi.guestbook.contentcreator.PoiInfoRecommend

/**
 * The business directory, as a link to it opens it on the main screen, with the list and a place's
 * profile that it leads to. Without Play services (as here) the list shows no map: the list side runs.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "h1200dp")
class PlacesTest {
    @get:Rule val harness = AppHarness()

    /**
     * Returns only once the seeded bakery's name is on screen, so callers can tap into the
     * directory without waiting again.
     */
    private fun directory(): MainActivity {
        harness.logIn()
        val main = harness.followTo(MainActivity::class.java)
        Navigator.getInstance().goToBusinessOverView(main, navigateToMainOnBack = false, showBottomBar = true)
        shows(main, "Bäckerei Korn")
        return main
    }

    private fun shows(activity: Activity, vararg texts: String) {
        // waitFor polls with a limit of 10000 until every text is present at the same time. On
        // failure the assertion message is the full text list, which shows what was on screen
        // instead.
        val shown = harness.waitFor(10000) { harness.texts(activity).containsAll(texts.toList()) }
        assertTrue(harness.texts(activity).toString(), shown)
    }

    /** What the stand-in server answers the signed-in user for [path]. */
    private fun api(path: String) = JsonParser.parseString(
        URL(harness.server.baseUrl() + path).openConnection().apply { setRequestProperty("X-AUTH-TOKEN", harness.settings.token) }
            .getInputStream().reader().readText()
    ).asJsonObject

    /** The id of the one place that a search for [query] finds. */
    private fun placeId(query: String) =
        harness.api("GET", "v2/pois.json?query=$query")["results"].asJsonArray.single().asJsonObject["id"].asString

    /** The list of the feed tab of the profile on top. */
    private fun feedList(main: MainActivity): RecyclerView =
        (main as ControllerHost).getTopController()!!.view!!.first<SwipeRefreshLayout>().findViewById(R.id.recycler)

    /** Opens the place's profile and, once its feed has loaded, the feed tab, as a user does. */
    private fun openFeed(id: String, type: PlaceType, category: PlaceCategory): MainActivity {
        val main = harness.openMain()
        Navigator.getInstance().goToPoiProfile(main, id, type, category, showBottomBar = true)
        // More than one feed item is taken to mean loading has finished. Until the list and its
        // adapter exist, the !! chain throws, and runCatching turns that into false so polling
        // goes on.
        assertTrue(harness.waitFor(10000) { runCatching { feedList(main).adapter!!.itemCount > 1 }.getOrDefault(false) })
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == main.getString(R.string.business_profile_feed_label) }.select()
        // Lets the tab switch settle before the caller scrolls or reads the list.
        harness.idle()
        return main
    }

    @Test
    fun `an organisation's feed shows its older posts when scrolled past its first page`() {
        val org = placeId("Sportverein")
        // Six posts with three-line bodies are published before the feed opens. The test expects
        // "Training 1", published first, to appear only after scrolling.
        for (n in 1..6) harness.publish(""""subject":"Training $n","body":"Dienstag 18 Uhr.\nHallenschuhe mitbringen.\nGäste willkommen.","organization_profile_id":"$org"""")
        val main = openFeed(org, PlaceType.ORGANIZATION, PlaceCategory.ORGANIZATION)
        // Each poll scrolls another 300 pixels and then checks. Scrolling therefore continues
        // until the oldest post shows or the wait runs out.
        val shown = harness.waitFor(10000) { feedList(main).scrollBy(0, 300); harness.shown(main).any { "Training 1" in it } }
        assertTrue(harness.shown(main).toString(), shown)
    }

    @Test
    fun `pulling a place's feed down shows the post that the place published meanwhile`() {
        val bakery = placeId("Korn")
        val main = openFeed(bakery, PlaceType.BUSINESS, PlaceCategory.BUSINESS)
        // Published after the feed is already open, so the new post can only appear through a
        // refresh.
        harness.publish(""""subject":"Zimtschnecken ab 14 Uhr","body":"Nur heute.","business_profile_id":"$bakery"""", "dirk@example.com")
        // the pull gesture ends in the layout's refresh listener
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(feedList(main).parent, "mListener").onRefresh()
        val shown = harness.waitFor { harness.shown(main).any { "Zimtschnecken" in it } }
        assertTrue(harness.shown(main).toString(), shown)
    }

    @Test
    fun `a group's arrow in the directory opens the list of the hood's shops, each with its category`() {
        val main = directory()
        // findViewById returns the first arrow in the tree, so this opens the first group's list.
        main.findViewById<View>(R.id.arrow).performClick()
        // Entries are expected numbered ("1. "), with the address and the category label on screen
        // together.
        shows(main, "1. Bäckerei Korn", "Am Markt 2", "Food and drink")
        assertTrue((main as ControllerHost).getTopController() is BusinessListController)
    }

    @Test
    fun `a shop in the directory opens its profile with its info`() {
        val main = directory()
        // Clicks the first directory item that is shown.
        main.window.decorView.first<BusinessDirectoryItemView>().performClick()
        shows(main, "Dirk Dorn", "Inhaber", "Nachricht senden")
        assertTrue((main as ControllerHost).getTopController() is PoiProfileController)
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == main.getString(R.string.information) }.select()
        // The details text arrives after the tab is selected, so it is polled rather than read
        // once.
        assertTrue(harness.waitFor { main.findViewById<TextView>(R.id.text_biz_details).text == "Brot aus dem Holzofen." })
    }

    @Test
    fun `recommending a shop from its profile is stored`() {
        val main = directory()
        main.window.decorView.first<BusinessDirectoryItemView>().performClick()
        shows(main, main.getString(R.string.recommend))
        harness.tap(main.getString(R.string.recommend))
        // The recommend tap is checked to have pushed the recommend screen before the server is
        // asked what was stored.
        assertTrue(harness.waitFor { (main as ControllerHost).getTopController() is PoiInfoRecommend })
        // Asks for the first page of up to 10 business places recommended by the signed-in user.
        // Exactly the bakery is expected.
        val mine = api("v2/poi_lists.json?poi_category=biz&recommended_by_me=true&per_page=10&page=1")["pois"].asJsonArray
        assertEquals(listOf("Bäckerei Korn"), mine.map { it.asJsonObject["title"].asString })
    }

    @Test
    fun `the special places list shows the hood's places`() {
        harness.logIn()
        val main = harness.followTo(MainActivity::class.java)
        Navigator.getInstance().goToPoiList(main, PlaceCategory.SPECIAL_PLACE, navigateToMainOnBack = false, showBottomBar = true)
        // The expected subtitle joins the hood and the street with a bullet.
        shows(main, "Lindenpark", "Lindenviertel • Lindenstraße 1")
        assertTrue((main as ControllerHost).getTopController() is SpecialPlaceListController)
        harness.tap(main.getString(R.string.sort_by))
        // With one argument, shows resolves to the imported check that returns a Boolean, not to
        // the private vararg helper that asserts. That is why waitFor can poll it.
        assertTrue(harness.waitFor { shows(main.getString(R.string.show_newest_first)) })
    }
}

/** The first shown view of class [T] in this view's tree. */
inline fun <reified T : View> View.first(): T = all(this).first { it is T && it.isShown } as T

/**
 * A lazy depth-first walk that yields the root first, then each child's subtree in child order; a
 * view that is not a group yields only itself. Example: a root with children A (holding C) and B
 * yields root, A, C, B. Because the walk is lazy, first { } stops at the first match.
 */
fun all(view: View): Sequence<View> = sequenceOf(view) +
    ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())
