/*
 * Publishes a climate-topic post as ben, logs in as anna, stores the climate feed theme and opens
 * the climate entry of the More menu. The test expects the new post to be shown there and "Leiter
 * zu verleihen" not to be.
 */
package de.jalvarel.app.themes.climate

import de.jalvarel.app.R
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.assertNotShown
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.openFromMoreMenu
import de.jalvarel.app.ui.openMain
import de.jalvarel.app.ui.publish
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The climate feed from the More menu, where the stored feed theme is the climate one: the posts of its topic. */
@RunWith(AppRunner::class)
@Config(qualifiers = TALL_SCREEN)
class ClimateFeedTest {
    /**
     * The harness starts the stub server before each test and stops it afterwards.
     */
    @get:Rule val harness = AppHarness()

    @Test
    fun `the climate feed shows the posts of the climate topic only`() {
        // The fields are raw JSON placed inside "hood_message", and the topic is the theme's input
        // value.
        harness.publish(""""subject":"Lastenrad teilen","body":"Wer fährt mit?","topic":"${FeedTheme.CLIMATE_ENVIRONMENT_2021.input}"""")
        val main = harness.openMain()
        // The theme is stored after the main screen opens and before the climate entry is tapped.
        harness.settings.feedTheme = FeedTheme.CLIMATE_ENVIRONMENT_2021
        harness.openFromMoreMenu(main, R.string.generic_climate_title)
        harness.assertShows(main, "Lastenrad teilen")
        harness.assertNotShown(main, "Leiter zu verleihen")
    }
}
