package de.jalvarel.app.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.ui.main.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowChoreographer

/* Steps of the profile and settings tests: the More tab, a drawn frame, taps on what a screen shows. */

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

/** What the activity shows after a laid-out frame, with the text views that Compose screens hold (AndroidView). */
internal fun AppHarness.shown(activity: Activity): List<String> {
    frame(activity)
    val held = mutableListOf<String>()
    fun walk(view: View, inCompose: Boolean) {
        if (!view.isShown) return
        if (inCompose && view is TextView) held += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it), inCompose || view is RootForTest) }
    }
    walk(activity.window.decorView, false)
    return texts(activity) + held.filter { it.isNotBlank() }
}

/** Waits until the screen shows [text] (or a text that holds it); fails with what it shows if it never does. */
internal fun AppHarness.assertShows(activity: Activity, text: String) {
    assertTrue("'$text' not in ${texts(activity)}", waitFor { shown(activity).any { text in it } })
}

/** Taps the shown view or Compose node whose text, description or test tag is [label], as a user does: its nearest clickable one. */
internal fun AppHarness.tap(activity: Activity, label: String) {
    var click: (() -> Unit)? = null
    fun find(view: View) {
        if (click != null || !view.isShown) return
        when {
            view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { node ->
                (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                    node.config.getOrNull(SemanticsProperties.TestTag) == label ||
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
    // What a list holds below the screen's edge shows once the list is scrolled.
    fun scroll(view: View) {
        val lists = mutableListOf<SemanticsNode>()
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is RootForTest) lists += view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter { SemanticsActions.ScrollBy in it.config }
            else if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(view)
        // the screen on top is the one drawn last
        lists.lastOrNull()?.let { it.config[SemanticsActions.ScrollBy].action!!(0f, 200f) }
    }
    assertTrue("'$label' not in ${texts(activity)}", waitFor { frame(activity); find(activity.window.decorView); (click != null).also { if (!it) scroll(activity.window.decorView) } })
    click!!()
    frame(activity)
}

/** A call to the stand-in server as another client of the seeded user [email]; returns the answer's text. */
internal fun AppHarness.api(method: String, path: String, body: String? = null, email: String = "anna@example.com"): String {
    val token = if (path == "v2/users/sign_in.json") null else Regex("\"authentication_token\":\"([^\"]+)").find(
        api("POST", "v2/users/sign_in.json", """{"user":{"email":"$email","password":"${email.substringBefore('@')}-secret"}}""")
    )!!.groupValues[1]
    val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Content-Type", "application/json")
    token?.let { connection.setRequestProperty("X-AUTH-TOKEN", it) }
    body?.let { connection.doOutput = true; connection.outputStream.use { out -> out.write(it.toByteArray()) } }
    return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
}
