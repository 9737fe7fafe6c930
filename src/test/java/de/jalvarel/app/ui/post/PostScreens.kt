package de.jalvarel.app.ui.post

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.post.details.PostDetailController
import de.jalvarel.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowDialog

/**
 * What the feed and post tests share: tapping what a screen shows, in the activity's window or in
 * the dialog opened last, and posting as another seeded user straight to the stand-in server.
 */

/**
 * Taps (or with [long], long-presses) the view or Compose node under [root] that shows [text] (or
 * is described so); false if none.
 */
fun tapIn(root: View, text: String, long: Boolean = false): Boolean {
    if (!root.isShown) return false
    if (root is RootForTest) {
        val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
        val node = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n ->
            n.config.getOrNull(action) != null &&
                (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                    n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true)
        } ?: return false
        node.config[action].action!!.invoke()
        return true
    }
    if ((root is TextView && root.text.toString() == text) || root.contentDescription == text) {
        var clickable: View? = root
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        return clickable?.performClick() != null
    }
    return root is ViewGroup && (0 until root.childCount).any { tapIn(root.getChildAt(it), text, long) }
}

fun Activity.tap(text: String, long: Boolean = false) = check(tapIn(window.decorView, text, long)) { "nothing shows \"$text\"" }

/** Scrolls each list on the screen back to its top, as a user does to see the newest posts. */
fun View.scrollListsToTop() {
    if (this is RecyclerView) scrollToPosition(0)
    if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).scrollListsToTop() }
}

/** Taps [text] in the dialog or bottom sheet shown last. */
fun tapInDialog(text: String) =
    check(tapIn(ShadowDialog.getLatestDialog().window!!.decorView, text)) { "the dialog shows no \"$text\"" }

/**
 * Signs in [email] at the stand-in server and calls [path] under its base URL as that user: a GET,
 * or a POST of [body] (JSON). Returns the JSON answer.
 */
fun StubServer.callAs(email: String, path: String, body: String? = null): JsonObject {
    val client = OkHttpClient()
    val json = "application/json".toMediaType()
    fun call(request: Request.Builder) =
        client.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    val password = email.substringBefore("@") + "-secret"
    val login = call(Request.Builder().url(baseUrl() + "v2/users/sign_in.json")
        .post("""{"user":{"email":"$email","password":"$password"}}""".toRequestBody(json)))
    val request = Request.Builder().url(baseUrl() + path).header("X-AUTH-TOKEN", login["authentication_token"].asString)
    return call(if (body == null) request else request.post(body.toRequestBody(json)))
}

/** The id of the post with [subject] in the hood feed of [email]. */
fun StubServer.postId(subject: String, email: String = "anna@example.com"): String =
    callAs(email, "v2/news_feeds.json?per_page=100")["hood_messages"].asJsonArray.map { it.asJsonObject }
        .first { it["subject"]?.asString == subject }["id"].asString

/** The post [id] as the stand-in server holds it, seen by [email]. */
fun StubServer.post(id: String, email: String = "anna@example.com"): JsonObject =
    callAs(email, "v2/news_feeds/$id.json")["hood_message"].asJsonObject

/** Logs in as [email] and returns the main screen once its home feed shows [shown]. */
internal fun AppHarness.mainScreen(email: String = "anna@example.com", shown: String = "Leiter zu verleihen"): MainActivity {
    logIn(email, email.substringBefore("@") + "-secret")
    val main = followTo(MainActivity::class.java)
    check(waitFor { main.window.decorView.scrollListsToTop(); shown in texts(main) }) { texts(main).toString() }
    return main
}

/** Opens the post [subject] from the home feed, as a user taps it, and waits for its details. */
internal fun AppHarness.openPost(subject: String, email: String = "anna@example.com"): MainActivity {
    val main = mainScreen(email, subject)
    main.tap(subject)
    check(waitFor { main.getTopController() is PostDetailController && subject in texts(main) }) { texts(main).toString() }
    return main
}
