/*
 * Opens the Market tab of the main screen and checks its offers, its category chips and an offer's
 * bookmark button. Bookmark results are checked on the harness's server, not only on screen.
 */
package de.jalvarel.app.ui.marketplace

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.assertNotShown
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.openMain
import de.jalvarel.app.ui.shown
import de.jalvarel.app.ui.tap
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The Market tab: the offers of the hood. */
@RunWith(AppRunner::class)
@Config(qualifiers = TALL_SCREEN)
class MarketplaceFeedTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the market tab shows the hood's offers`() {
        val main = harness.openMain()
        // The tab is found by its label from resources, through the tap helper that covers both
        // Compose nodes and views.
        harness.tap(main, main.getString(R.string.bottom_nav_market))
        harness.assertShows(main, "Kinderfahrrad zu verschenken")
    }

    @Test
    fun `the category chips are the marketplace's, and one filters the offers`() {
        val main = harness.openMain()
        harness.tap(main, main.getString(R.string.bottom_nav_market))
        harness.assertShows(main, "Kinderfahrrad zu verschenken")
        // A chip that belongs to another feed must be absent, which shows the market uses its own
        // category set.
        harness.assertNotShown(main, "Culture")
        harness.tap(main, "Garden")
        // Filtering updates the list asynchronously, so the test polls until no shown text
        // mentions the offer instead of asserting at once.
        assertTrue(harness.waitFor { harness.shown(main).none { "Kinderfahrrad" in it } })
        // A second tap on the same chip is expected to clear it. The offer showing again under
        // Children then checks that filter, not a still-active Garden filter.
        harness.tap(main, "Garden")
        harness.tap(main, "Children")
        harness.assertShows(main, "Kinderfahrrad zu verschenken")
    }

    @Test
    fun `an offer's bookmark is announced as what a tap does, add and then remove`() {
        val main = harness.openMain()
        harness.tap(main, main.getString(R.string.bottom_nav_market))
        harness.assertShows(main, "Kinderfahrrad zu verschenken")
        // The button's label names what a tap will do. After the tap it shows the remove text,
        // which the next tap looks for.
        harness.tap(main, main.getString(R.string.market_add_bookmark))
        // The server's bookmark list is checked: it must hold exactly one entry after the add and
        // none after the remove.
        assertTrue(harness.waitFor { harness.server.bookmarks().size == 1 })
        harness.tap(main, main.getString(R.string.market_remove_bookmark))
        assertTrue(harness.waitFor { harness.server.bookmarks().isEmpty() })
    }
}
