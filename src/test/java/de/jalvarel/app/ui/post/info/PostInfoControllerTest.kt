/*
 * Opens a post's author menu, picks post info, and checks that the info screen shows the author's
 * full name and the active status.
 */
package de.jalvarel.app.ui.post.info

import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.post.openPost
import de.jalvarel.app.ui.post.tap
import de.jalvarel.app.ui.post.tapInDialog
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A post's info, from the post's menu: who wrote it and its status. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h3000dp")
class PostInfoControllerTest {
    @get:Rule val harness = AppHarness()

    @Test
    fun `the post info shows the author and that the post is active`() {
        val main = harness.openPost("Leiter zu verleihen")
        main.tap("author more")
        harness.idle()
        tapInDialog(main.getString(R.string.more_menu_post_info))
        // The info screen is given a shorter wait, 3000, to become the top screen.
        assertTrue(harness.waitFor(3000) { main.getTopController() is PostInfoController })
        val texts = harness.texts(main)
        println("INFO " + texts)
        // The name is searched in all texts joined together, so it may sit inside a longer text.
        // The active label must equal one whole text.
        assertTrue(texts.toString(), harness.waitFor { harness.texts(main).let { "Ben Berger" in it.joinToString() && main.getString(R.string.active) in it } })
    }
}
