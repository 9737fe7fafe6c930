/*
 * Progress dialog that puts an inflated progress layout into a themed material dialog as its
 * custom view, and lets callers show it, set whether it can be cancelled, change its message, hide
 * it or dismiss it.
 */
package de.jalvarel.app.ui.common.progress

import android.content.Context
import android.view.LayoutInflater
import com.afollestad.materialdialogs.customview.customView
import de.jalvarel.app.R
import de.jalvarel.app.databinding.DialogProgressBinding
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog

class JalvarelProgressDialog(context: Context, theme: Int = R.style.MaterialDialog) {

	private val materialDialog = JalvarelMaterialDialog(context, theme)
	private val binding = DialogProgressBinding.inflate(LayoutInflater.from(context))

	init {
		materialDialog.dialog.customView(view = binding.root)
	}

	fun show() {
		materialDialog.show()
	}

	fun setCancelable(cancelable: Boolean) {
		materialDialog.dialog.cancelable(cancelable)
	}

	fun setMessage(message: String) {
		binding.progressText.text = message
	}

	fun hide() {
		// Goes straight to the inner dialog, unlike show and dismiss, which go through the
		// wrapper.
		materialDialog.dialog.hide()
	}

	fun dismiss() {
		materialDialog.dismiss()
	}
}
