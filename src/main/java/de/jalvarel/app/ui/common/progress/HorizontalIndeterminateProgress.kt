/*
 * Horizontal progress bar that is always indeterminate: the constructor switches indeterminate
 * mode on and installs the library's horizontal indeterminate drawable.
 */
package de.jalvarel.app.ui.common.progress

import android.content.Context
import android.util.AttributeSet
import me.zhanghai.android.materialprogressbar.IndeterminateHorizontalProgressDrawable
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class HorizontalIndeterminateProgress @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0) : MaterialProgressBar(context, attrs, defStyleAttr) {

	init {
		isIndeterminate = true
		indeterminateDrawable = IndeterminateHorizontalProgressDrawable(context).apply {
			// Turns off the drawable's built-in padding around the bar.
			setUseIntrinsicPadding(false)
		}
	}
}
