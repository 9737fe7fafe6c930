package de.jalvarel.app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import de.jalvarel.app.testing.AppHarness
import org.robolectric.util.ReflectionHelpers

/** The start area's test helpers: Compose taps and typing in every window, links opened as the system does. */

/** The Compose nodes of every window shown (activities, dialogs, sheets), the newest window first. */
fun composeNodes(): List<SemanticsNode> {
    val roots = rootViews()
    val out = mutableListOf<SemanticsNode>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is RootForTest) out += view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        else if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    roots.forEach(::walk)
    return out
}

private fun SemanticsNode.says(text: String) =
    config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text }

private fun rootViews() = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").reversed()

/** Taps what shows [text]: a Compose node (or the clickable one that holds it), else a view or its clickable parent. */
fun AppHarness.tap(text: String) {
    idle()
    val node = composeNodes().firstOrNull { it.says(text) && SemanticsActions.OnClick in it.config }
    if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke()
    else {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = rootViews().firstNotNullOfOrNull(::find)
            ?: error("nothing to tap shows \"$text\"; shown: ${composeNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty() }}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }
    idle()
}

/** Types [value] into the [index]th Compose text field shown. */
fun AppHarness.type(index: Int, value: String) {
    composeNodes().filter { SemanticsActions.SetText in it.config }[index]
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    idle()
}

/** Whether a Compose node shows [text]. */
fun shows(text: String) = composeNodes().any { it.says(text) }

/** Opens [link] in the activity that the manifest gives it, as the system does when the user taps it. */
fun AppHarness.open(link: String): Activity {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
    val info = app.packageManager.resolveActivity(intent, 0) ?: error("no activity opens $link")
    return launch(intent.setClassName(app, info.activityInfo.name))
}

/** Points the base-URL setting back at the stand-in server after a link set its site's own. */
fun AppHarness.pointAtServer() {
    settings.baseUrl = server.baseUrl()
    app.initLoginComponent()
    app.initApiComponent("0", "")
}
