/*
 * Shared harness extensions that UI tests use to reach screens, find what is shown and act on it,
 * whether a screen is built from views or from Compose. View lookups walk the shown view tree from
 * an activity's decor view. Compose content is reached through each RootForTest view's merged
 * semantics nodes, and clicks and text input go through semantics actions. Each action first waits
 * with waitFor until its target appears, then idles so the work it triggered can run before the
 * caller checks results. serviceAs builds a separate API client for another user, to set up or
 * inspect server state.
 */
package de.jalvarel.app.ui.neighbour

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import de.jalvarel.app.R
import de.jalvarel.app.api.LoginService
import de.jalvarel.app.api.model.User
import de.jalvarel.app.api.model.UserCredentials
import de.jalvarel.app.api.setup.JalvarelGson
import de.jalvarel.app.api.setup.RetrofitProvider
import de.jalvarel.app.common.TokenProvider
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.ui.main.MainActivity

/** The social jobs' steps: the main screen after the login, a bottom-bar tab, a tap on what shows a text. */
internal fun AppHarness.openMain(): MainActivity {
    logIn()
    // Returns the main activity that the login starts, once followTo has reached it.
    return followTo(MainActivity::class.java)
}

internal fun AppHarness.openTab(main: MainActivity, index: Int) {
    // Tabs are taken by position among the bottom bar's children. An index past the last child
    // makes getChildAt return null and the click fail.
    main.findViewById<ViewGroup>(R.id.bottom_bar).getChildAt(index).performClick()
    // The fixed 500 ms idle lets the tab's content load before the caller looks at it.
    idle(500)
}

/** Taps the Compose node or the view that shows [text] (the first one), waiting for it to show. */
internal fun AppHarness.tap(activity: Activity, text: String) {
    // Waits for either a clickable Compose node with the text or a matching view. The failure
    // message lists the texts shown at that moment.
    check(waitFor { findNode(activity, text) != null || findView(activity.window.decorView, text) != null }) {
        "no \"$text\" in ${texts(activity)}"
    }
    // Compose is tried before views, so when both show the text the Compose node gets the tap.
    val node = findNode(activity, text)
    // The node's OnClick action is invoked directly, with no simulated touch.
    if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke()
    else findView(activity.window.decorView, text)!!.performClick()
    idle(500)
}

private fun composeRoots(view: View): List<RootForTest> = when {
    // A hidden view and everything below it is skipped, so Compose content in hidden tabs is never
    // searched.
    !view.isShown -> emptyList()
    // A Compose root is not descended into as views, because its content is reached through its
    // semantics.
    view is RootForTest -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

private fun findNode(activity: Activity, text: String): SemanticsNode? {
    // Merged semantics let a clickable row carry the texts of its children. The first clickable
    // node with an exact text match wins, in the order the roots and their nodes are listed.
    return composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .firstOrNull { node ->
            SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
}

private fun findView(view: View, text: String): View? = when {
    !view.isShown -> null
    // A text view matches on its raw text or on its displayed transformation, such as the all-caps
    // form of a button label. The tap target is the nearest clickable view from the text view
    // upward, the text view itself included.
    view is android.widget.TextView && (view.text.toString() == text ||
        view.transformationMethod?.getTransformation(view.text, view)?.toString() == text) ->
        generateSequence(view as View) { it.parent as? View }.firstOrNull { it.isClickable }
    // Children are searched in order, and the first one that yields a view wins.
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), text) }
    else -> null
}

/** A Retrofit service of the app, signed in at the stand-in server as another seeded user. */
internal fun <T> AppHarness.serviceAs(email: String, password: String, service: Class<T>): T {
    // The provider holds no token while the sign-in runs. Its result is then written into the same
    // provider this Retrofit was built with, which the returned service shares.
    val token = object : TokenProvider {
        override var token: String = ""
    }
    // Built like the app's client, but pointed at the harness server's URL with a fixed client
    // version and language and with debug output off.
    val retrofit = RetrofitProvider.provideRetrofit(
        tokenProvider = token, baseUrl = server.baseUrl(), gson = JalvarelGson.gson,
        clientVersion = "test", debug = false, resolveLanguage = { "de" },
    )
    token.token = retrofit.create(LoginService::class.java)
        .signIn(UserCredentials.create(User.create(email, password))).blockingGet().authenticationToken!!
    // Every call creates its own Retrofit and provider, so clients for different users never share
    // a token.
    return retrofit.create(service)
}

/** What the activity shows, with the text views that Compose hosts (AndroidView) too. */
internal fun AppHarness.shown(activity: Activity): List<String> {
    val hosted = mutableListOf<String>()
    fun walk(view: View, inCompose: Boolean) {
        if (!view.isShown) return
        // inCompose becomes true below the first RootForTest and stays true further down. Only
        // text views nested under Compose are collected here; the others are left to texts.
        if (inCompose && view is android.widget.TextView) hosted += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it), inCompose || view is RootForTest) }
    }
    walk(activity.window.decorView, false)
    // The plain texts come first, then the hosted ones in tree order, with blank entries dropped.
    return texts(activity) + hosted.filter { it.isNotBlank() }
}

/** Taps the text view that shows [text] in the dialog shown last. */
internal fun AppHarness.tapInDialog(text: String) {
    // The lookup runs in the latest dialog's own window, because a dialog's views are not under
    // the activity's decor view. It is re-run on every call, so a dialog that appears during the
    // wait is found.
    fun button() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { findView(it, text) }
    check(waitFor { button() != null }) { "no \"$text\" in the dialog" }
    button()!!.performClick()
    idle(500)
}

/** Types [value] into the Compose text field whose hint or text is [hint]. */
internal fun AppHarness.enter(activity: Activity, hint: String, value: String) {
    check(waitFor { textField(activity, hint) != null }) { "no field \"$hint\" in ${texts(activity)}" }
    // The field's SetText semantics action receives the value as an AnnotatedString. The !! fails
    // if the action has no handler.
    textField(activity, hint)!!.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
    // A short idle lets the screen take in the new value before the next step.
    idle(200)
}

/**
 * A node matches if it accepts SetText and either one of its Text entries or its EditableText
 * equals the string. An empty field can therefore be found by its hint and a filled one by its
 * value.
 */
private fun textField(activity: Activity, hint: String): SemanticsNode? =
    composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .firstOrNull { node ->
            SemanticsActions.SetText in node.config &&
                (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).any { it == hint }
        }
