/*
 * Shows the app's modal dialogs with JalvarelMaterialDialog: a generic error message, a dialog
 * hosting UnverifiedBizOrgUserCustomView, and a reason picker hosting DisableVotePoisView. Each
 * entry point returns without showing anything while the app is in the background or the context
 * is finishing. Only the error dialog is remembered in shared state, which keeps at most one error
 * on screen.
 */
package de.jalvarel.app.ui.common

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import de.jalvarel.app.R
import de.jalvarel.app.ui.base.error.ErrorType
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.onboarding.feed.UnverifiedBizOrgUserCustomView
import de.jalvarel.app.ui.votepoi.DisableVotePoisView

object Dialogs {

    /**
     * Set when an error dialog is shown and reset to null in its dismiss callback.
     */
    private var errorDialog: JalvarelMaterialDialog? = null

    fun displayError(
        @StringRes titleId: Int = R.string.error,
        @DrawableRes iconId: Int = ErrorType.Generic.drawableId,
        @StringRes contentId: Int,
        context: Context,
        dismissListener: () -> Unit = {}
    ) {
        if (context.appInBG()) {
            Log.d("Dialogs", "Dialog display disabled because App is in BG")
            return
        }

        if (context.isFinishing()) {
            return
        }

        // A new error is dropped while another is visible, and its dismissListener is never
        // called.
        if (errorDialog?.dialog?.isShowing == true) return

        errorDialog = JalvarelMaterialDialog(context).show {
            title(titleId)
            icon(iconId)
            cancelable(true)
            message(contentId)
            positiveButton(R.string.confirm)
            // Clearing the field here lets the next error be shown.
            onDismiss {
                dismissListener.invoke()
                errorDialog = null
            }
        }
    }

    fun displayUnverifiedBizOrgUserDialog(
        activity: Activity,
        showBizHideOrg: Boolean,
        onDialogCancelled: () -> Unit
    ) {
        if (activity.appInBG()) {
            Log.d("Dialogs", "Dialog display disabled because App is in BG")
            return
        }
        if (activity.isFinishing) return

        val view = UnverifiedBizOrgUserCustomView(activity)
        val dialog = JalvarelMaterialDialog(activity).show {
            cancelable(true)
            // Fires on back press or outside touch; dismissing through the view's callback does
            // not trigger it.
            setOnCancelListener { onDialogCancelled.invoke() }
            customView(view = view)
        }

        // Bound after show because the dismiss callback needs the created dialog.
        view.bind(
            showBizHideOrg,
            dismissCallback = { dialog.dismiss() },
            finishCallback = { activity.finish() }
        )
    }

    fun displayCancelPoisVoteDialog(context: Context, confirmListener: (reason: Int, text: String) -> Unit) {
        if (context.appInBG()) {
            Log.d("Dialogs", "Dialog display disabled because App is in BG")
            return
        }

        if (context.isFinishing()) return

        val view = DisableVotePoisView(context)
        JalvarelMaterialDialog(context).show {
            title(R.string.hide_new_local_biz_title)
            positiveButton(R.string.confirm) {
                // Without a chosen reason, confirming opens a new empty dialog instead of calling
                // the listener, so the user must choose or cancel.
                if (view.userChoice != null) {
                    confirmListener.invoke(view.userChoice!!, view.userComment())
                } else {
                    displayCancelPoisVoteDialog(context, confirmListener)
                }
            }
            negativeButton(R.string.cancel)
            cancelable(true)
            customView(view = view, scrollable = true)
        }
    }
}
