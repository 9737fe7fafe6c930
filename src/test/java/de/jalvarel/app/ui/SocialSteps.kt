package de.jalvarel.app.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.ui.main.MainActivity
import org.junit.Assert.assertTrue

/* Steps of the profile and settings tests: the More tab, a drawn frame, taps on what a screen shows. */

/** Logs in as anna, opens the main screen and taps the bottom bar's tab [index] (4: the More menu). */
internal fun AppHarness.openTab(index: Int = 4): MainActivity {
    logIn()
    val main = followTo(MainActivity::class.java)
    main.findViewById<ViewGroup>(R.id.bottom_bar).getChildAt(index).performClick()
    idle()
    return main
}

/**
 * Draws the window once, as the display does each frame: Compose lays out what changed (such as a
 * lazy list's new items) only when it draws, which Robolectric never does by itself.
 */
internal fun AppHarness.frame(activity: Activity) {
    idle()
    val root = activity.window.decorView
    root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    idle()
}

/** What the activity shows after a drawn frame. */
internal fun AppHarness.shown(activity: Activity): List<String> {
    frame(activity)
    return texts(activity)
}

/** Waits until the screen shows [text] (or a text that holds it); fails with what it shows if it never does. */
internal fun AppHarness.assertShows(activity: Activity, text: String) {
    assertTrue("'$text' not in ${texts(activity)}", waitFor { shown(activity).any { text in it } })
}

/** Taps the shown view or Compose node whose text or description is [label], as a user does: its nearest clickable one. */
internal fun AppHarness.tap(activity: Activity, label: String) {
    var click: (() -> Unit)? = null
    fun find(view: View) {
        if (click != null || !view.isShown) return
        when {
            view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { node ->
                (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == label }) &&
                    node.config.getOrNull(SemanticsActions.OnClick) != null
            }?.let { node -> click = { node.config[SemanticsActions.OnClick].action!!.invoke() } }
            view is TextView && view.text.toString() == label || view.contentDescription?.toString() == label -> {
                var target: View = view
                while (!target.isClickable && target.parent is View) target = target.parent as View
                click = { target.performClick() }
            }
            view is ViewGroup -> (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
    }
    assertTrue("'$label' not in ${texts(activity)}", waitFor { frame(activity); find(activity.window.decorView); click != null })
    click!!()
    frame(activity)
}
