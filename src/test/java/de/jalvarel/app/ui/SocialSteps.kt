package de.jalvarel.app.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.ui.main.MainActivity
import java.time.Duration
import org.robolectric.shadows.ShadowChoreographer

/* Steps of the profile and settings tests: the More tab and a drawn frame (FeedSteps.kt holds the others). */

/** Logs in as anna, opens the main screen and taps the bottom bar's tab [index] (4: the More menu). */
internal fun AppHarness.openTab(index: Int = 4): MainActivity {
    // Loading wheels animate for ever: frames wait for the clock, or idling never ends.
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    logIn()
    val main = followTo(MainActivity::class.java)
    main.findViewById<ViewGroup>(R.id.bottom_bar).getChildAt(index).performClick()
    idle()
    return main
}

/**
 * Lays out what Compose changed, as a drawn frame does on a device: Compose measures a change
 * (such as a lazy list's new items) when it draws, which Robolectric's windows never do.
 */
internal fun AppHarness.frame(activity: Activity) {
    idle()
    fun layOut(view: View) {
        if (view is RootForTest) view.measureAndLayoutForTest()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }
    layOut(activity.window.decorView)
    idle()
}
