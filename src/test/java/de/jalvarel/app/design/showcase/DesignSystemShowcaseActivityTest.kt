/*
 * Opens the design-system showcase, checks its index, taps each listed row through its Compose
 * click action, checks the section's texts, and presses back to return to the index. The frame
 * clock is paused and every read first moves it on by 500 ms, so the looping loading animations
 * cannot keep the looper busy forever. Each check samples the texts up to 21 times until all
 * expected strings are present.
 */
package de.jalvarel.app.design.showcase

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The showcase opens on its index, each index row opens its section, and back returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesignSystemShowcaseActivityTest {

    @Test
    fun indexOpensEverySectionAndBackReturns() {
        // Loading wheels loop for ever: frames must wait for the clock, or idling never ends.
        ShadowChoreographer.setPaused(true)
        // With 16 ms frames, each 500 ms step runs about 31 frames, which is enough for the 400 ms
        // slides to finish.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(DesignSystemShowcaseActivity::class.java).setup().get()

        fun nodes(): List<SemanticsNode> {
            // Frames wait for the clock on the paused main looper; the slides take 400 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // Reads the merged semantics of the first Compose root found in the window's view
            // tree.
            return findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }
        fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        fun shownAfterSettling(expected: List<String>): List<String> {
            // Returns as soon as every expected text is shown; otherwise, after 20 rounds (10 s of
            // clock), the last sample becomes the failure message.
            repeat(20) { nodes().flatMap(::texts).let { if (it.containsAll(expected)) return it } }
            return nodes().flatMap(::texts)
        }
        fun assertShown(vararg expected: String) {
            val shown = shownAfterSettling(expected.toList())
            assertTrue("${expected.toList()} in $shown", shown.containsAll(expected.toList()))
        }

        assertShown("Design tokens", "Choose a category")
        val sections = mapOf(
            "Inputs" to arrayOf("Input fields", "Size: Medium"),
            "Texts" to arrayOf("Texts", "TextBodyLarge"),
            "Buttons" to arrayOf("Buttons", "Primary Buttons"),
            "Single image" to arrayOf("Single Image uploader", "Active and Active Loading"),
            "Switches" to arrayOf("Toggle Buttons, Checkboxes & Radio Buttons", "Toggle button with icon"),
            "Notifications" to arrayOf("Notification Tiles", "New Notification: Post Title"),
        )
        for ((row, expected) in sections) {
            // Takes the first clickable node that holds the row's text; first() throws if no such
            // row is shown.
            val item = nodes().first { row in texts(it) && SemanticsActions.OnClick in it.config }
            item.config[SemanticsActions.OnClick].action!!.invoke()
            assertShown(*expected)

            // Back goes through the activity's dispatcher, as a back gesture would, and should
            // bring the index back.
            activity.onBackPressedDispatcher.onBackPressed()
            assertShown("Choose a category")
        }
    }

    /**
     * Searches depth first and returns the first Compose root it finds.
     */
    private fun findRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
