/*
 * Drives the settings screen end to end under AppHarness. Each test reaches the settings through
 * openSettings, taps an entry by its text or tag, and then checks either what the screen shows or
 * what the API reports afterwards. Tests that need muted content create it through harness.api
 * first, so the muted list already holds it when the screen opens.
 */
package de.jalvarel.app.ui.settings

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.api
import de.jalvarel.app.ui.assertNotShown
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.openTab
import de.jalvarel.app.ui.post.postId
import de.jalvarel.app.ui.tap
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings, from the More menu's settings button, and the screens that they open. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h1000dp")
class SettingsTest {
    @get:Rule val harness = AppHarness()

    /**
     * Waits for the tab to show Anna Adler before tapping settings, and takes the account entry's
     * title as proof that the settings opened; a caller that already holds a MainActivity passes
     * it in rather than opening the tab again.
     */
    private fun openSettings(main: MainActivity = harness.openTab(4)): MainActivity = main.also {
        harness.assertShows(it, "Anna Adler")
        harness.tap(it, "settings")
        harness.assertShows(it, it.getString(R.string.more_menu_your_account))
    }

    @Test
    fun `the settings list the account, notification and surroundings entries`() {
        val main = openSettings()
        harness.assertShows(main, main.getString(R.string.more_menu_your_account))
        harness.assertShows(main, main.getString(R.string.settings_notification_preferences_title))
        harness.assertShows(main, main.getString(R.string.settings_your_surroundings_menu_item))
    }

    @Test
    fun `the notification preferences open the site's preferences page`() {
        val main = openSettings()
        harness.tap(main, main.getString(R.string.settings_notification_preferences_title))
        // Depth-first search of the view tree for the first WebView, giving null when there is
        // none.
        fun webView(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
        // The view tree is searched again until a WebView appears, and assertTrue fails the test
        // when waitFor returns false.
        assertTrue(harness.waitFor { webView(main.window.decorView) != null })
        val url = shadowOf(webView(main.window.decorView)).lastLoadedUrl
        // Only the path is checked, so the host may differ; the URL is the failure message.
        assertTrue(url, url.endsWith("/profile/settings/notification_preferences"))
    }

    @Test
    fun `the privacy settings store the street name's visibility`() {
        val main = openSettings()
        harness.tap(main, main.getString(R.string.your_privacy))
        harness.assertShows(main, main.getString(R.string.show_street_name))
        harness.tap(main, "SHOW_STREET_TOGGLE_TAG_TOGGLE")
        // The toggle's effect is read back from the profile JSON as compact text, so the key and
        // true must appear with no spaces between them.
        assertTrue(harness.waitFor { "\"privacy_show_full_address\":true" in harness.api("GET", "v2/profile.json").toString() })
    }

    @Test
    fun `the muted content lists a muted neighbour`() {
        // The neighbour with id 1001 is muted through the API before the settings open, and the
        // list is expected to name that user Ben.
        harness.api("POST", "v2/profile/muted_users.json", """{"id":"1001"}""")
        val main = openSettings()
        harness.tap(main, main.getString(R.string.settings_muted_content_menu_item))
        harness.assertShows(main, "Ben")
    }

    @Test
    fun `the muted content lists a hidden post with its unmute control`() {
        harness.api("POST", "v2/news_feeds/${harness.server.postId("Leiter zu verleihen")}/muted_hood_messages.json", "{}")
        val main = openSettings()
        harness.tap(main, main.getString(R.string.settings_muted_content_menu_item))
        harness.assertShows(main, "Leiter zu verleihen")
        harness.assertShows(main, main.getString(R.string.unmute_button))
    }

    @Test
    fun `the muted content lists a business muted from its profile`() {
        // single() fails the test unless the search for Korn finds exactly one business.
        val bakery = harness.api("GET", "v2/pois.json?query=Korn")["results"].asJsonArray.single().asJsonObject
        val main = harness.openTab(4)
        Navigator.getInstance().goToPoiProfile(main, bakery["id"].asString, PlaceType.BUSINESS, PlaceCategory.BUSINESS, showBottomBar = true)
        harness.assertShows(main, "Nachricht senden")
        main.findViewById<View>(R.id.more_container).performClick()
        harness.tap(main.getString(R.string.mute_profile))
        // Muting is checked by the business's shadow_user_id showing up in the muted users list.
        assertTrue(harness.waitFor { bakery["shadow_user_id"].asString in harness.api("GET", "v2/profile/muted_users.json").toString() })
        // Back leaves the business profile, so Anna Adler must be showing again when openSettings
        // reuses this activity.
        main.onBackPressedDispatcher.onBackPressed()
        openSettings(main)
        harness.tap(main, main.getString(R.string.settings_muted_content_menu_item))
        harness.assertShows(main, "Bäckerei Korn")
        harness.assertNotShown(main, main.getString(R.string.no_hidden_business))
    }
}
