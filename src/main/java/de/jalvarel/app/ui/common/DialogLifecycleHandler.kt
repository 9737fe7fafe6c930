/*
 * A Conductor lifecycle listener that tracks one dialog shown through showDialog, dismisses it
 * before the controller's view detaches, and carries its instance state through the controller's
 * saved view state. A dialog must already be held, via showDialog, before a restore can apply the
 * saved bundle to it.
 */
package de.jalvarel.app.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.bluelinelabs.conductor.Controller

/**
 * Simple lifecycle listener to get a dialog instance and properly display but more importantly
 * dismiss that dialog when the target controller gets detached.
 */
class DialogLifecycleHandler : Controller.LifecycleListener() {

    private var dialog: Dialog? = null

    fun showDialog(dialog: Dialog) {
        // Passing the already held dialog again does nothing.
        if (this.dialog == dialog) return
        if (!dialog.isShowing) {
            dialog.show()
            this.dialog = dialog
        }
    }

    override fun preDetach(controller: Controller, view: View) {
        super.preDetach(controller, view)
        dialog?.dismiss()
    }

    override fun onSaveViewState(controller: Controller, outState: Bundle) {
        super.onSaveViewState(controller, outState)
        dialog?.apply {
            outState.putBundle(STATE_DIALOG, onSaveInstanceState())
        }
    }

    override fun onRestoreViewState(controller: Controller, savedViewState: Bundle) {
        super.onRestoreViewState(controller, savedViewState)
        val bundle = savedViewState.getBundle(STATE_DIALOG)

        dialog?.apply {
            // With no saved bundle, an empty one is restored instead.
            val bundleToRestore = bundle ?: Bundle()
            onRestoreInstanceState(bundleToRestore)
        }
    }

    companion object {
        private const val STATE_DIALOG = "Dialog_State"
    }
}
