package de.jalvarel.app.ui.ben

import android.view.View
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.navigation.Navigator
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The BEN screens, opened from the badge on the profile of a neighbour who has it (the seeded
 * Clara): the info pages, or the BEN screen once the server's toggles enabled the new criteria.
 */
@RunWith(AppRunner::class)
class BenScreensTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the badge on a good neighbour's profile opens the BEN info pages, or the BEN screen with the new criteria`() {
        harness.logIn()
        val main = harness.followTo(MainActivity::class.java)
        val clara = harness.server.posts().first { it["subject"]?.asString == "Kinderfahrrad zu verschenken" }["user_id"].asString
        Navigator.getInstance().goToProfile(main, clara, false)
        assertTrue(harness.waitFor { main.findViewById<View>(R.id.badge_ben)?.isShown == true })

        main.findViewById<View>(R.id.badge_ben).performClick()
        val info = harness.followTo(BenInfoActivity::class.java)
        assertTrue(harness.texts(info).toString(), info.getString(R.string.ben_info_title_page_1) in harness.texts(info))

        harness.settings.isNewBenCriteriaEnabled = true
        main.findViewById<View>(R.id.badge_ben).performClick()
        val ben = harness.followTo(BenActivity::class.java)
        assertTrue(harness.texts(ben).toString(), ben.getString(R.string.ben_display_title) in harness.texts(ben))
    }
}
