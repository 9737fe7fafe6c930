/*
 * Checks the bookmarks list opened from the More menu on a tall screen. Posts and bookmarks are
 * created through the server API before openMain, so the list loads them when first shown. In the
 * deletion test the post is then removed by another user while the list is open.
 */
package de.jalvarel.app.ui.bookmarks

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.api
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.openFromMoreMenu
import de.jalvarel.app.ui.openMain
import de.jalvarel.app.ui.publish
import de.jalvarel.app.ui.tap
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** "Your bookmarks" from the More menu: the posts that the user bookmarked, or the empty state. */
@RunWith(AppRunner::class)
@Config(qualifiers = TALL_SCREEN)
class BookmarksTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `your bookmarks shows the bookmarked post`() {
        // publish takes a JSON fragment without its braces and returns the new post's id, which
        // the bookmark request then refers to.
        val id = harness.publish(""""subject":"Bohrmaschine gesucht","body":"Nur für einen Tag."""")
        harness.api("POST", "v2/bookmarks.json", """{"bookmark":{"hood_message_id":"$id"}}""")
        val main = harness.openMain()
        harness.openFromMoreMenu(main, R.string.more_menu_your_bookmarks)
        harness.assertShows(main, "Bohrmaschine gesucht")
    }

    @Test
    fun `a bookmarked post deleted since shows as deleted and loses its bookmark`() {
        val id = harness.publish(""""subject":"Bohrmaschine gesucht","body":"Nur für einen Tag."""")
        harness.api("POST", "v2/bookmarks.json", """{"bookmark":{"hood_message_id":"$id"}}""")
        val main = harness.openMain()
        harness.openFromMoreMenu(main, R.string.more_menu_your_bookmarks)
        harness.assertShows(main, "Bohrmaschine gesucht")
        // Deleted by another user while the list still shows it, so the tap below opens a post
        // that no longer exists.
        harness.api("DELETE", "v2/news_feeds/$id.json", email = "ben@example.com")
        harness.tap(main, "Bohrmaschine gesucht")
        harness.assertShows(main, main.getString(R.string.content_deleted))
        // The app drops the stale bookmark itself; the wait passes once no stored bookmark's
        // object_id equals the post's id.
        assertTrue(harness.waitFor { harness.server.bookmarks().none { it["object_id"].asString == id } })
    }

    @Test
    fun `without bookmarks the empty message is shown`() {
        val main = harness.openMain()
        harness.openFromMoreMenu(main, R.string.more_menu_your_bookmarks)
        harness.assertShows(main, main.getString(R.string.bookmarks_empty_message))
    }
}
