/*
 * Opens "Your neighbourhood" from the More menu and checks the section heading, and the title
 * built from the user's hood name.
 */
package de.jalvarel.app.ui.hood

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.openFromMoreMenu
import de.jalvarel.app.ui.openMain
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** "Your neighbourhood" from the More menu: the hoods around the user's own. */
@RunWith(AppRunner::class)
@Config(qualifiers = TALL_SCREEN)
class HoodHoodTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `your neighbourhood shows the hoods around the own one`() {
        val main = harness.openMain()
        harness.openFromMoreMenu(main, R.string.more_menu_your_neighborhood)
        harness.assertShows(main, main.getString(R.string.your_hood_hoods))
        // The title is the string resource formatted with the seeded hood's name.
        harness.assertShows(main, main.getString(R.string.title_hood_hoods, "Lindenviertel"))
    }
}
