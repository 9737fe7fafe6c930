/*
 * Opens the Market tab, taps an offer and checks that another post of its category shows under the
 * offer's details.
 */
package de.jalvarel.app.ui.relatedposts

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.openMain
import de.jalvarel.app.ui.tap
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** An offer opened from the Market tab shows, below it, the related posts of its category. */
@RunWith(AppRunner::class)
@Config(qualifiers = TALL_SCREEN)
class RelatedPostsTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `an offer's details show the related posts of its category`() {
        val main = harness.openMain()
        harness.tap(main, main.getString(R.string.bottom_nav_market))
        harness.tap(main, "Kinderfahrrad zu verschenken")
        // The asserted post is not the one opened, so on this screen it can only come from the
        // related posts.
        harness.assertShows(main, "Leiter zu verleihen")
    }
}
