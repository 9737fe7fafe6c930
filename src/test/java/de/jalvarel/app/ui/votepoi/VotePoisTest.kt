/*
 * Recommends a business from the voting cards on tab 3 and checks through the API that it lands in
 * the user's own recommended list.
 */
package de.jalvarel.app.ui.votepoi

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.api
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.openTab
import de.jalvarel.app.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Voting for the hood's businesses, the cards above the notification center (the bell tab). */
@RunWith(AppRunner::class)
@Config(qualifiers = TALL_SCREEN)
class VotePoisTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `a yes on a business's card recommends it`() {
        // The feature setting biz_hot_or_not is switched on through the API before the tab opens.
        harness.api("PUT", "v2/profile/feature_settings.json", """{"enable":"biz_hot_or_not"}""")
        val main = harness.openTab(3)
        harness.assertShows(main, "Bäckerei Korn")
        harness.tap(main.getString(R.string.recommend))
        // The first page, ten per page, of businesses the user recommended.
        val mine = "v2/poi_lists.json?poi_category=biz&recommended_by_me=true&per_page=10&page=1"
        // Waits until the list holds exactly one business, then checks its title.
        assertTrue(harness.waitFor { harness.api("GET", mine)["pois"].asJsonArray.size() == 1 })
        assertEquals("Bäckerei Korn", harness.api("GET", mine)["pois"].asJsonArray[0].asJsonObject["title"].asString)
    }
}
