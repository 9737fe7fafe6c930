/*
 * Text input layout that pairs the error message with its own error look: showError and clearError
 * swap the edit text background and switch an extra state_error drawable state, which
 * onCreateDrawableState adds on refresh.
 */
package de.jalvarel.app.ui.common.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import de.jalvarel.app.R
import de.jalvarel.app.ui.common.drawable

class ErrorStateInputLayout@JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0) : TextInputLayout(context, attrs, defStyleAttr) {

	private var isErrorState = false

	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		// One slot is always reserved, so state_error can be merged into this same array.
		val drawableState = super.onCreateDrawableState(extraSpace + 1)

		if (isErrorState) {
			mergeDrawableStates(drawableState, intArrayOf(R.attr.state_error))
		}

		return drawableState
	}

	fun showError(charSequence: CharSequence? = null) {
		// A null or empty message still turns on the red border, but with no error text shown.
		isErrorEnabled = charSequence?.isNotEmpty() == true
		error = charSequence
		setErrorState()
	}

	fun clearError() {
		isErrorEnabled = false
		error = null
		clearErrorState()
	}

	private fun setErrorState() {
		isErrorState = true
		editText?.background = context.drawable(R.drawable.background_red_border)
		refreshDrawableState()
	}

	private fun clearErrorState() {
		isErrorState = false
		editText?.background = context.drawable(R.drawable.onboarding_edit_text_background)
		refreshDrawableState()
	}
}
