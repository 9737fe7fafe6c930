/*
 * Opens a post from the home feed through openPost. It checks that a seeded reply is rendered, and
 * that a newly written reply is both rendered and stored on the server.
 */
package de.jalvarel.app.ui.post.details

import android.widget.EditText
import android.widget.ImageButton
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.post.openPost
import de.jalvarel.app.ui.post.post
import de.jalvarel.app.ui.post.postId
import de.jalvarel.app.ui.post.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A post's details, opened from the home feed: its replies, and writing one. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h3000dp")
class PostDetailControllerTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `a post opened from the home feed shows its replies`() {
        val main = harness.openPost("Leiter zu verleihen")
        // Replies appear after the details screen opens, so the text is polled rather than read
        // once.
        assertTrue(harness.texts(main).toString(), harness.waitFor { "Super, ich bräuchte sie am Samstag!" in harness.texts(main) })
    }

    @Test
    fun `a reply written under the post is stored and shown`() {
        val main = harness.openPost("Leiter zu verleihen")
        main.tap(main.getString(R.string.reply))
        // The reply tap opens the composer; idling lets its views exist before findViewById looks
        // them up.
        harness.idle()
        main.findViewById<EditText>(R.id.edit_text_reply).setText("Ich hole sie um zehn ab.")
        val send = main.findViewById<ImageButton>(R.id.button_send)
        // the send button shows an icon, and names it for screen readers
        assertTrue(send.drawable != null)
        assertEquals(main.getString(R.string.button_send), send.contentDescription.toString())
        send.performClick()
        // Waiting for the reply on screen first means the send has completed before the server is
        // read.
        assertTrue(harness.texts(main).toString(), harness.waitFor { "Ich hole sie um zehn ab." in harness.texts(main) })
        // The post is read back from the server, and its replies are searched for the sent body.
        val replies = harness.server.post(harness.server.postId("Leiter zu verleihen"))["reply_messages"].asJsonArray
        assertTrue(replies.toString(), replies.any { it.asJsonObject["body"].asString == "Ich hole sie um zehn ab." })
    }
}
