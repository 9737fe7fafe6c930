/*
 * Opens the user's own posts from the More menu and checks that they show and that another user's
 * post does not.
 */
package de.jalvarel.app.ui.ownfeed

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.assertNotShown
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.openFromMoreMenu
import de.jalvarel.app.ui.openMain
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** "Your posts" from the More menu: the user's own posts, as the stand-in server stores them. */
@RunWith(AppRunner::class)
@Config(qualifiers = TALL_SCREEN)
class OwnFeedTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `your posts shows the user's own posts and no one else's`() {
        val main = harness.openMain()
        // The entry is found by its string resource in the main screen's More menu.
        harness.openFromMoreMenu(main, R.string.more_menu_your_posts)
        harness.assertShows(main, "Tomatensetzlinge")
        harness.assertShows(main, "Frühjahrsputz im Lindenpark")
        // A seeded post by someone else must be absent, which shows that the list holds the user's
        // posts only.
        harness.assertNotShown(main, "Leiter zu verleihen")
    }
}
