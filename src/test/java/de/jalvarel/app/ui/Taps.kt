package de.jalvarel.app.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/** Taps for the job tests: a user's clicks and typing on shown views and Compose nodes, found by their text. */
fun Activity.clickText(text: String) = window.decorView.clickText(text)

fun Dialog.clickText(text: String) = window!!.decorView.clickText(text)

/** Clicks the shown view whose text is [text], or its nearest clickable parent. */
fun View.clickText(text: String) {
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view = find(this) ?: error("no view shows \"$text\"")
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
}

/** The Compose nodes of the activity's window, their descendants' texts merged in. */
fun Activity.composeNodes(): List<SemanticsNode> = window.decorView.composeNodes()

/** The texts that a dialog's Compose content shows. */
fun Dialog.composeTexts(): List<String> = window!!.decorView.composeNodes().flatMap { it.texts() }

private fun View.composeNodes(): List<SemanticsNode> = when (this) {
    is RootForTest -> semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeNodes() }
    else -> emptyList()
}

private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** Clicks the Compose node that can be clicked and shows [text]. */
fun Activity.clickNode(text: String) {
    val node = composeNodes().firstOrNull { SemanticsActions.OnClick in it.config && text in it.texts() }
        ?: error("no clickable node shows \"$text\": ${composeNodes().flatMap { it.texts() }}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [text] into the first Compose text field. */
fun Activity.typeInNode(text: String) {
    val node = composeNodes().first { SemanticsActions.SetText in it.config }
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}

