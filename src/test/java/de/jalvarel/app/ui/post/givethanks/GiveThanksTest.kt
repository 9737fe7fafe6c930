/*
 * Creates a request post as the signed-in user and a reply from another user directly on the
 * server. It then opens the post, writes thanks on the thanks screen, and expects the thanks among
 * the post's replies on the server.
 */
package de.jalvarel.app.ui.post.givethanks

import android.view.View
import android.widget.EditText
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.post.callAs
import de.jalvarel.app.ui.post.openPost
import de.jalvarel.app.ui.post.post
import de.jalvarel.app.ui.post.tap
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Thanking the neighbours who answered one's own request, from the post's details. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h3000dp")
class GiveThanksTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `thanks given to a neighbour who answered are stored as a reply`() {
        val server = harness.server
        // The create call returns the new post, and its id is used for the reply and the final
        // check.
        val id = server.callAs("anna@example.com", "v2/news_feeds.json", """{"hood_message":{"subject":"Wer leiht mir eine Bohrmaschine?",
            "body":"Nur für einen Tag.","hood_message_type_id":1,"main_category_id":2,"sub_category_id":22}}""")["hood_message"].asJsonObject["id"].asString
        // The reply comes from another user, so the post has a neighbour to thank.
        server.callAs("ben@example.com", "v2/news_feeds/$id/send_reply.json", """{"hood_message":{"body":"Ich habe eine."}}""")
        val main = harness.openPost("Wer leiht mir eine Bohrmaschine?")
        main.tap(main.getString(R.string.button_give_thanks))
        // The give-thanks tap must push CreateThanksController before its fields are filled in.
        assertTrue(harness.waitFor { main.getTopController() is CreateThanksController })
        main.findViewById<EditText>(R.id.message_edit_text).setText("Danke, Ben!")
        main.findViewById<View>(R.id.thank_neighbours_button).performClick()
        // The send completes some time after the click, so the server's replies are polled.
        assertTrue(harness.waitFor { server.post(id)["reply_messages"].asJsonArray.any { it.asJsonObject["body"].asString == "Danke, Ben!" } })
    }
}
