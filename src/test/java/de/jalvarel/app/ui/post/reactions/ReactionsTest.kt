/*
 * Checks reactions to a post from both ends. One test taps the thanks button on an opened post,
 * then polls the reactions API until the total count is one and reads which user the thankyou list
 * holds. The other long-presses a post and waits for the reactions screen and a reacting
 * neighbour's name. Both tests find the post by its subject.
 */
package de.jalvarel.app.ui.post.reactions

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.post.callAs
import de.jalvarel.app.ui.post.openPost
import de.jalvarel.app.ui.post.postId
import de.jalvarel.app.ui.post.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Reacting to a post, and the list of those who reacted. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h3000dp")
class ReactionsTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `thanking a post stores the reaction`() {
        val main = harness.openPost("Frische Brötchen ab 7 Uhr")
        main.tap(main.getString(R.string.thanks))
        val id = harness.server.postId("Frische Brötchen ab 7 Uhr")
        // waitFor polls, so the check passes as soon as the server-side count reaches one.
        assertTrue(harness.waitFor { harness.server.callAs("anna@example.com", "v2/reactions.json?id=$id")["total_count"].asInt == 1 })
        val users = harness.server.callAs("anna@example.com", "v2/reactions.json?id=$id&reaction_type=thankyou")["users"].asJsonArray
        // single() fails on zero or on more than one user, so this also proves the thanks was
        // stored exactly once.
        assertEquals("1000", users.single().asJsonObject["id"].asString)
    }

    @Test
    fun `the reactions list of a post shows who reacted`() {
        val main = harness.openPost("Leiter zu verleihen")
        main.tap("1", long = true)
        assertTrue(harness.waitFor { main.getTopController() is ReactionsMainController })
        assertTrue(harness.texts(main).toString(), harness.waitFor { "Anna Adler" in harness.texts(main) })
    }
}
