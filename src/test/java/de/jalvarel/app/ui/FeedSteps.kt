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
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.ui.main.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/* Steps of the job tests: the main screen after the login, its tabs and More menu, taps on what a screen shows, calls to the stand-in server. */

/** A screen tall enough that the lists show their first items whole (Robolectric's default is 470dp high). */
internal const val TALL_SCREEN = "w360dp-h1400dp"

/** Logs in as anna and opens the main screen that the app leads to. */
internal fun AppHarness.openMain(): MainActivity {
    logIn()
    return followTo(MainActivity::class.java)
}

/** Opens the More tab and taps the entry [title] of its menu. */
internal fun AppHarness.openFromMoreMenu(main: MainActivity, title: Int) {
    tap(main, main.getString(R.string.bottom_nav_more))
    tap(main, main.getString(title))
}

/**
 * What the screen shows, with the views that Compose hosts (AndroidView), once its Compose views
 * are laid out anew: Robolectric draws no frames, and Compose lays out changed content when it
 * draws, so content that changes after the first layout would otherwise keep its old size and place.
 */
internal fun AppHarness.shown(activity: Activity): List<String> {
    val hosted = mutableListOf<String>()
    fun walk(view: View, inCompose: Boolean) {
        if (!view.isShown) return
        if (view is RootForTest) view.requestLayout()
        if (inCompose && view is TextView) hosted += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it), inCompose || view is RootForTest) }
    }
    walk(activity.window.decorView, false)
    frame(activity)
    return texts(activity) + hosted.filter { it.isNotBlank() }
}

/** Waits until the screen shows [text] (or a text that holds it), and fails with what it shows if it never does. */
internal fun AppHarness.assertShows(activity: Activity, text: String) {
    assertTrue("'$text' not in ${shown(activity)}", waitFor { shown(activity).any { text in it } })
}

/** Fails if the screen shows [text]. */
internal fun AppHarness.assertNotShown(activity: Activity, text: String) {
    assertFalse(shown(activity).toString(), shown(activity).any { text in it })
}

/**
 * Taps the shown view or Compose node whose text, description or test tag is [label], as a user
 * does: its nearest clickable one, in the activity's window or in [root] (a dialog's).
 */
internal fun AppHarness.tap(activity: Activity, label: String, root: View = activity.window.decorView) {
    var click: (() -> Unit)? = null
    fun find(view: View) {
        if (click != null || !view.isShown) return
        if (view is RootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { node ->
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                node.config.getOrNull(SemanticsProperties.TestTag) == label ||
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == label }) &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }?.let { node -> click = { node.config[SemanticsActions.OnClick].action!!.invoke() } }
        if (click == null && (view is TextView && view.text.toString() == label || view.contentDescription?.toString() == label)) {
            var target: View = view
            while (!target.isClickable && target.parent is View) target = target.parent as View
            click = { target.performClick() }
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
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
    assertTrue("'$label' not in ${shown(activity)}", waitFor { shown(activity); find(root); (click != null).also { if (!it) scroll(root) } })
    click!!()
    frame(activity)
}

/** A call to the stand-in server as another client of the seeded user [email] (password: its name's secret). */
internal fun AppHarness.api(method: String, path: String, body: String? = null, email: String = "anna@example.com"): JsonObject {
    val password = email.substringBefore('@') + "-secret"
    val token = if (path == "v2/users/sign_in.json") null else
        api("POST", "v2/users/sign_in.json", """{"user":{"email":"$email","password":"$password"}}""")["authentication_token"].asString
    val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Content-Type", "application/json")
    token?.let { connection.setRequestProperty("X-AUTH-TOKEN", it) }
    if (body != null) {
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    val text = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    return if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
}

/** Publishes a post as [email], as the app's content creator sends it, and returns its id. */
internal fun AppHarness.publish(fields: String, email: String = "ben@example.com"): String =
    api("POST", "v2/news_feeds.json", """{"hood_message":{$fields}}""", email)["hood_message"].asJsonObject["id"].asString
