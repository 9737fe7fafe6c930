/*
 * Checks the More tab's profile menu. It looks for the user's name, her groups and entries, the
 * shop and organisation count tiles, and the settings section with its invite entry, and checks
 * that no format placeholder is left unfilled. A second test checks the onboarding title shown for
 * a new account.
 */
package de.jalvarel.app.ui.profile.menu

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.assertNotShown
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.openTab
import de.jalvarel.app.ui.tap
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The profile menu, the main screen's More tab, against the stand-in server. */
@RunWith(AppRunner::class)
@Config(qualifiers = TALL_SCREEN)
class ProfileMenuTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the More tab shows the user's name, her groups, her entries and the hood's shops and organisations`() {
        val main = harness.openTab(4)
        harness.assertShows(main, "Anna Adler")
        harness.assertShows(main, main.getString(R.string.more_menu_your_posts))
        harness.assertShows(main, "Gartenfreunde Lindenviertel")
        // a tile shows its count above its label: the hood holds a shop and an organisation
        val tiles = listOf(listOf("1", main.getString(R.string.shops)), listOf("1", main.getString(R.string.organizations)))
        // windowed(2) pairs each text with the one after it, so a tile matches only when its count
        // is directly followed by its label.
        assertTrue(harness.texts(main).toString(), harness.waitFor { harness.texts(main).windowed(2).containsAll(tiles) })
        harness.tap(main.getString(R.string.more_menu_settings_and_extra))
        harness.assertShows(main, main.getString(R.string.invite_neighbours))
        // The raw placeholder on screen would mean a string was shown without its argument filled
        // in.
        harness.assertNotShown(main, "%1\$s")
    }

    @Test
    fun `a new account's More tab shows the new menu's onboarding`() {
        val main = harness.openTab(4)
        harness.assertShows(main, main.getString(R.string.more_onboarding_new_menu_title))
    }
}
