/*
 * Opens an unclaimed business's profile, takes its menu's claim entry, and checks the info
 * screen's text and its closing button.
 */
package de.jalvarel.app.ui.poi

import android.view.View
import android.widget.TextView
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.api
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.common.i18n.getBusinessUrl
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.openMain
import de.jalvarel.app.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The claim-business info, which an unclaimed business's profile menu opens. */
@RunWith(AppRunner::class)
@Config(qualifiers = TALL_SCREEN)
class ClaimBusinessInfoTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `an unclaimed business's menu opens the info on claiming it`() {
        // The business's id comes from the POI search API; single fails unless the query returns
        // exactly one result.
        val shop = harness.api("GET", "v2/pois.json?query=Schuhmacherei")["results"].asJsonArray.single().asJsonObject["id"].asString
        val main = harness.openMain()
        // The profile is opened through the navigator as an unclaimed business and shows within
        // the main activity.
        Navigator.getInstance().goToPoiProfile(main, shop, PlaceType.UNCLAIMED, PlaceCategory.BUSINESS, showBottomBar = true)
        harness.assertShows(main, "Schuhmacherei Stich")
        // The more container opens the profile's menu, whose claim entry is tapped by its label.
        main.findViewById<View>(R.id.more_container).performClick()
        harness.tap(main.getString(R.string.poi_claim_place))
        val info = harness.followTo(ClaimBusinessInfoActivity::class.java)
        // The expected content is formatted from the same resource with the URL that
        // getBusinessUrl gives for this context, so the whole filled text is compared.
        assertEquals(info.getString(R.string.claim_your_business_content, getBusinessUrl(info)), info.findViewById<TextView>(R.id.content).text.toString())
        info.findViewById<View>(R.id.action_button).performClick()
        // The action button closes the info screen, and the test waits for that because finishing
        // may come later.
        assertTrue(harness.waitFor { info.isFinishing })
    }
}
