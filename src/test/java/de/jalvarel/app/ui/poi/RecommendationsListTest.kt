/*
 * Seeds a post and two replies from another user, each reply embedding one place (a business and
 * an organisation) by object type and id. The test then opens the post, follows its link to all
 * recommendations, and expects the list screen to show both places' titles.
 */
package de.jalvarel.app.ui.poi

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.TALL_SCREEN
import de.jalvarel.app.ui.api
import de.jalvarel.app.ui.assertShows
import de.jalvarel.app.ui.common.ControllerHost
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.openMain
import de.jalvarel.app.ui.poi.recommendations.RecommendationsListController
import de.jalvarel.app.ui.publish
import de.jalvarel.app.ui.tap
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The list of all places that the replies to a post asking for recommendations name. */
@RunWith(AppRunner::class)
@Config(qualifiers = TALL_SCREEN)
class RecommendationsListTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `a post's link to all recommendations lists the places that its replies recommend`() {
        // publish returns the new post's id, which the reply endpoint below needs.
        val post = harness.publish(""""subject":"Wo gibt es gutes Brot?","body":"Bin neu im Viertel.","hood_message_type_id":1,"main_category_id":2,"sub_category_id":25""")
        for ((type, title) in listOf("business_profile" to "Korn", "organization_profile" to "Sportverein")) {
            // Each place id comes from a search on its title; single() requires exactly one hit.
            val place = harness.api("GET", "v2/pois.json?query=$title")["results"].asJsonArray.single().asJsonObject["id"].asString
            // The embeddable's meta names the place by its object type and id, so each reply
            // recommends one place.
            harness.api("POST", "v2/news_feeds/$post/send_reply.json",
                """{"hood_message":{"body":"Frag dort!","embeddables":[{"type_id":3,"meta":{"object_type":"$type","id":"$place"}}]}}""", "clara@example.com")
        }
        val main = harness.openMain()
        Navigator.getInstance().goToPostDetails(main, post)
        // The link text is formatted with the count, here 2 for the two replies. Any other count
        // would not be found, and tap would fail.
        harness.tap(main, main.getString(R.string.show_all_recommendations, 2))
        // Following the link must push the recommendations list as the top screen.
        assertTrue(harness.waitFor { (main as ControllerHost).getTopController() is RecommendationsListController })
        harness.assertShows(main, "Bäckerei Korn")
        harness.assertShows(main, "Sportverein Linden e.V.")
    }
}
