/*
 * Shows a short message at the bottom of the screen for a view, as a Flashbar when the view's
 * context resolves to an Activity and as a Snackbar otherwise. Both paths can carry one action,
 * which runs the caller's listener and then dismisses the bar. When a Conductor Controller is
 * passed, the bar is dismissed as that controller's view is about to detach.
 */
package de.jalvarel.app.ui.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.andrognito.flashbar.Flashbar
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import de.jalvarel.app.R

/**
 * Resolves the string resource through the view's context and passes everything else unchanged to
 * the String overload.
 */
fun showFlashbar(
    view: View,
    @StringRes messageId: Int,
    @DrawableRes icon: Int? = null,
    longDuration: Boolean = false,
    controller: Controller? = null,
    @StringRes actionResId: Int? = null,
    actionListener: (() -> Unit)? = null
) {
    val message = view.context.getString(messageId)
    showFlashbar(view, message, icon, longDuration, controller, actionResId, actionListener)
}

fun showFlashbar(
    view: View,
    message: String,
    @DrawableRes icon: Int? = null,
    longDuration: Boolean = false,
    controller: Controller? = null,
    @StringRes actionResId: Int? = null,
    actionListener: (() -> Unit)? = null
) {
    // If the context reports the app as in the background, the message is only logged and never
    // shown.
    if (view.context.appInBG()) {
        Log.d("Flashbar", "Flashbar display disabled because App is in BG")
        return
    }
    val activity = view.context.toActivity()
    if (activity == null) {
        // fallback to Snackbars when trying to show outside of an Activity scope
        val duration = if (longDuration) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
        val snackbar = Snackbar.make(view, message, duration)
        // The action is attached only when both the label and the listener are given; with just
        // one of them the bar shows without an action.
        if (actionResId != null && actionListener != null) {
            snackbar.setupAction(actionResId, actionListener)
        }
        controller?.notifyOnDetach {
            snackbar.dismiss()
        }
        snackbar.show()
    } else {
        val builder = Flashbar.Builder(activity)
            .gravity(Flashbar.Gravity.BOTTOM)
            .backgroundColorRes(R.color.black)
            .message(message)

        if (icon != null) {
            builder.setupIcon(icon)
        }

        // Only bars without an action get a fixed duration: 5000 ms when longDuration is true,
        // else 2500 ms.
        if (actionResId != null && actionListener != null) {
            builder.setupAction(actionResId, actionListener)
        } else {
            val duration = if (longDuration) 5000L else 2500L
            builder.duration(duration)
        }

        val flashbar = builder.build()
        flashbar.show()
        controller?.notifyOnDetach {
            flashbar.dismiss()
        }
    }
}

private fun Snackbar.setupAction(@StringRes actionResId: Int, actionListener: () -> Unit) {
    // Indefinite, so a Snackbar with an action stays until it is tapped, dismissed, or the
    // controller detaches.
    duration = Snackbar.LENGTH_INDEFINITE
    setActionTextColor(context.getColor(R.color.green3))
    setAction(actionResId) {
        actionListener()
        dismiss()
    }
}

private fun Flashbar.Builder.setupAction(
    @StringRes actionResId: Int,
    actionListener: () -> Unit
) {
    primaryActionTextColorRes(R.color.green3)
        .primaryActionText(actionResId)
        .primaryActionTapListener(object : Flashbar.OnActionTapListener {
            override fun onActionTapped(bar: Flashbar) {
                actionListener()
                bar.dismiss()
            }
        })
}

private fun Flashbar.Builder.setupIcon(@DrawableRes icon: Int) {
    iconColorFilterRes(R.color.white3)
        .icon(icon)
        .showIcon()
}

/**
 * Unwraps only one ContextWrapper level; an Activity nested deeper yields null, which sends
 * showFlashbar to the Snackbar path.
 */
fun Context.toActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> if (this.baseContext is Activity) this.baseContext as Activity else null
        else -> null
    }
}

fun Controller.notifyOnDetach(actionListener: () -> Unit) {
    addLifecycleListener(object : Controller.LifecycleListener() {
        override fun preDetach(controller: Controller, view: View) {
            super.preDetach(controller, view)
            // The listener removes itself before running the action, so the action fires on the
            // first preDetach only.
            controller.removeLifecycleListener(this)
            actionListener()
        }
    })
}
