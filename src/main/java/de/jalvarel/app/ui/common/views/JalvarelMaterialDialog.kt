package de.jalvarel.app.ui.common.views

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import de.jalvarel.app.R

/**
 * A convenient wrapper for [MaterialDialog].
 *
 * The wrapped [MaterialDialog] can be set up through [build] and shown later, or set up and
 * shown at once through [show].
 *
 * @param context The context used to create the dialog
 * @param theme The theme applied to the dialog context
 */
class JalvarelMaterialDialog(context: Context, theme: Int = R.style.MaterialDialog) {
    /**
     * One dialog is created per wrapper with the themed context, so build, show and dismiss all
     * act on this same instance.
     */
    private val materialDialog = MaterialDialog(ContextThemeWrapper(context, theme))

    /**
     * An access point to [MaterialDialog]
     */
    val dialog: MaterialDialog
        get() = materialDialog

    /**
     * Utility function that allows chaining of [MaterialDialog] builder and further setup of
     * [MaterialDialog] when the dialog is not going to be shown yet
     */
    fun build(func: MaterialDialog.() -> Unit): JalvarelMaterialDialog {
        // Runs the setup but never shows the dialog; apply returns this wrapper so show() can be
        // called later.
        return apply { materialDialog.func() }
    }

    /**
     * Utility function that allows direct dialog rendering from [MaterialDialog] builder and further
     * setup of [MaterialDialog]
     */
    fun show(func: MaterialDialog.() -> Unit): JalvarelMaterialDialog {
        // Setup runs before show, so titles, buttons and listeners are in place when the dialog
        // first appears.
        return apply {
            materialDialog.func()
            materialDialog.show()
        }
    }

    /**
     * Renders the [MaterialDialog]
     */
    fun show() {
        materialDialog.show()
    }

    /**
     * Dismisses [MaterialDialog]
     */
    fun dismiss() {
        materialDialog.dismiss()
    }

    /**
     * Static utility functions that makes use of [MaterialDialog] builder
     */
    companion object {
        /**
         * Returns a [JalvarelMaterialDialog] that shows a confirmation dialog before deleting a private
         * conversation
         *
         * @param context The context to display the dialog
         * @param onConfirmClicked The callback to be invoked when confirm button is clicked
         * @param onCancelled The callback to be invoked when the dialog is dismissed without
         * confirming
         */
        fun deleteConversationConfirmationDialog(
                context: Context,
                onConfirmClicked: () -> Unit,
                onCancelled: (() -> Unit)? = null
        ): JalvarelMaterialDialog {
            return JalvarelMaterialDialog(context).build {
                title(R.string.private_conversation_dialog_delete_confirmation_text)
                negativeButton(R.string.cancel)
                positiveButton(R.string.delete) {
                    // confirming must not trigger the cancel callback
                    setOnDismissListener(null)
                    onConfirmClicked()
                }
                // Fires on every dismissal that still has this listener, such as the cancel button
                // or a back press; onCancelled may be null, in which case nothing runs.
                setOnDismissListener {
                    onCancelled?.invoke()
                }
                // Must follow positiveButton, which sets up the button that is recolored here; red
                // marks the delete action.
                getActionButton(WhichButton.POSITIVE).updateTextColor(context.getColor(R.color.red2))
            }
        }
    }
}
