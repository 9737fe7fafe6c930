/*
 * ConstraintLayout that implements Checkable by holding a checked flag and adding state_checked to
 * its drawable state, so selector backgrounds can show the checked look.
 */
package de.jalvarel.app.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout

open class CheckableConstraintLayout@JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

	companion object {
		private val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
	}

	private var checkedState = false

	override fun toggle() {
		isChecked = !checkedState
	}

	override fun setChecked(checked: Boolean) {
		// Refreshing only on a real change avoids rebuilding the drawable state when the same
		// value is set twice.
		if (checkedState != checked) {
			checkedState = checked
			refreshDrawableState()
		}
	}

	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		val state =
			if (checkedState) {
				// The extra slot reserved here is where the merge writes state_checked.
				mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), CHECKED_STATE)
			} else {
				super.onCreateDrawableState(extraSpace)
			}

		return state
	}

	override fun isChecked(): Boolean {
		return checkedState
	}
}
