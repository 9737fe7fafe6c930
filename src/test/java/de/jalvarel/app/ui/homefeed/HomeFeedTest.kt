/*
 * Checks the main screen's home feed against the server's hood, on a very tall screen so that
 * every card is laid out. The first test has Ben post a poll and then looks for the seeded posts
 * and the aggregated rows, for no ad card, and for the picture teaser. The second test drives the
 * activity to the background and back, so the teaser notices a picture set at the server. The
 * third test sets the remote config's events tab variant before the screen opens and then switches
 * to that tab.
 */
package de.jalvarel.app.ui.homefeed

import androidx.viewpager.widget.ViewPager
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.advertisement.AdvertisementCardView
import de.jalvarel.app.ui.homefeed.rateapp.RatingParamsFromFirebase
import de.jalvarel.app.ui.post.callAs
import de.jalvarel.app.ui.post.mainScreen
import de.jalvarel.app.ui.post.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The home feed, the main screen's first tab, with the stand-in server's hood (a tall screen shows it whole). */
@RunWith(AppRunner::class)
@Config(qualifiers = "h6000dp")
class HomeFeedTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the home feed shows the hood's posts, a poll, the event and the aggregated marketplace and business posts with the shop's category, the picture teaser, and no ad`() {
        // Ben posts a poll with two time options into the hood, so the feed has a poll to show.
        harness.server.callAs("ben@example.com", "v2/news_feeds.json", """{"hood_message":{"subject":"Wann grillen wir?",
            "body":"Bitte abstimmen.","hood_message_type_id":13,"main_category_id":5,"sub_category_id":51,
            "time_options":[{"start_date":"2030-06-01T18:00:00.000+02:00"},{"start_date":"2030-06-08T18:00:00.000+02:00"}]}}""")
        // mainScreen returns once the poll's subject is shown, so the feed has loaded before the
        // texts are read.
        val main = harness.mainScreen(shown = "Wann grillen wir?")
        val texts = harness.texts(main)
        // Besides the posts, this list holds the aggregated section's heading and the shop's
        // category.
        for (shown in listOf("Wann grillen wir?", "Leiter zu verleihen", "Frühjahrsputz im Lindenpark", "Kinderfahrrad zu verschenken",
            "Business posts", "Frische Brötchen ab 7 Uhr", "Food and drink")) {
            assertTrue(texts.toString(), shown in texts)
        }
        // findViewsOf walks the whole view tree, so an ad card anywhere on the screen fails the
        // test.
        assertTrue(main.window.decorView.findViewsOf(AdvertisementCardView::class.java).isEmpty())
        // Anna has no picture: the profile picture teaser at the top asks for one, in its own words.
        val teaser = listOf(main.getString(R.string.tip_teaser_picture_title), main.getString(R.string.tip_teaser_picture_button)).map { it.lowercase() }
        // Both sides are lower-cased, as the teaser may show its title or button in capitals.
        assertTrue(harness.texts(main).toString(), harness.waitFor { harness.texts(main).map { it.lowercase() }.containsAll(teaser) })
    }

    @Test
    fun `the picture teaser at the top of the feed takes the new picture when the app comes back to the front`() {
        val main = harness.mainScreen()
        val title = main.getString(R.string.tip_teaser_picture_title).lowercase()
        assertTrue(harness.texts(main).toString(), harness.waitFor { title in harness.texts(main).map { it.lowercase() } })
        // Anna sets a picture elsewhere while the app is in the background
        val app = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(main), "controller")
        // Pause and stop put the app in the background, as if the user left it.
        app.pause().stop()
        val anna = harness.server.user("anna@example.com")
        // All three photo URLs of Anna's user record at the server point to one picture.
        for (key in listOf("photo_url", "photo_medium_url", "photo_thumb_url")) anna.addProperty(key, harness.server.baseUrl() + "anna.jpg")
        // Restart and resume bring the app back to the front, where the teaser is expected to
        // reload the profile.
        app.restart().resume()
        val done = main.getString(R.string.tip_teaser_picture_title_done).lowercase()
        assertTrue(harness.texts(main).toString(), harness.waitFor { done in harness.texts(main).map { it.lowercase() } })
    }

    @Test
    fun `with the events tab switched on, the home feed's tabs lead to the events`() {
        // The remote config's A/B variant with the events tab, put in after the defaults that the
        // app and its rating parameters set (each set replaces the one before).
        val config = FirebaseRemoteConfig.getInstance()
        // These two calls make the app and its rating parameters set their remote config defaults.
        // The wait for the rating value ensures those sets have finished, so the set below is the
        // last one.
        harness.app.appComponent.remoteConfig()
        RatingParamsFromFirebase.minUserCount()
        harness.waitFor(2000) { config.getLong("rate_trigger_user_count") > 0 }
        // Tasks.await may not run on the main thread, so it runs on its own thread, waiting at
        // most five seconds, and join holds the test until it ends.
        thread { Tasks.await(config.setDefaultsAsync(mapOf("an_test_filter_bar_w_events" to "v1_filter_bar_w_events")), 5, TimeUnit.SECONDS) }.join()
        val main = harness.mainScreen()
        val tabs = listOf(main.getString(R.string.home_feed_tab_all), main.getString(R.string.home_feed_tab_events))
        assertTrue(harness.texts(main).toString(), harness.waitFor { harness.texts(main).map { it.lowercase() }.containsAll(tabs.map { it.lowercase() }) })
        main.tap(tabs[1])
        harness.idle(500)
        // The events tab is the second page, so the pager's current item is 1.
        assertEquals(1, main.findViewById<ViewPager>(R.id.content_container).currentItem)
        assertTrue(harness.texts(main).toString(), harness.waitFor { "Frühjahrsputz im Lindenpark" in harness.texts(main) })
    }

    /**
     * Depth-first search of the tree: a view of the type is returned without looking inside it,
     * and a view that is not a group and does not match adds nothing.
     */
    private fun <T : android.view.View> android.view.View.findViewsOf(type: Class<T>): List<T> =
        if (type.isInstance(this)) listOf(type.cast(this)!!)
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).findViewsOf(type) } }.orEmpty()
}
