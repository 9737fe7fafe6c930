/*
 * Hides or shows the soft keyboard from an Activity, a Conductor Controller or any Context. The
 * object at the end wraps each extension for callers that name the class.
 */
package de.jalvarel.app.ui.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import com.bluelinelabs.conductor.Controller

fun Activity.hideSoftKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // Nothing happens when no view has focus.
    currentFocus?.also {
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Controller.hideSoftKeyboard() {
    // Nothing happens while the controller has no view.
    view?.also {
        val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

@SuppressLint("ClickableViewAccessibility")
fun Activity.hideKeyboardOnTouch(view: View) {
    // The return comes before the recursion, so a SearchView's whole subtree keeps its own touch
    // handling.
    if (view is SearchView) {
        return
    }

    if (view is ViewGroup) {
        view.children().forEach { sub ->
            hideKeyboardOnTouch(sub)
        }
    }

    // Returning false leaves the touch unconsumed so the view still handles it. This replaces any
    // touch listener the view already had.
    view.setOnTouchListener { _, _ ->
        hideSoftKeyboard()
        false
    }
}

fun Context.showSoftKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Static-style entry points for callers that name the class, e.g. KeyboardUtils.hideSoftKeyboard(activity).
 */
object KeyboardUtils {
    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) = activity.hideSoftKeyboard()

    @JvmStatic
    fun hideSoftKeyboard(controller: Controller) = controller.hideSoftKeyboard()

    @JvmStatic
    fun hideKeyboardOnTouch(activity: Activity, view: View) = activity.hideKeyboardOnTouch(view)

    @JvmStatic
    fun showSoftKeyboard(context: Context, view: View) = context.showSoftKeyboard(view)
}
