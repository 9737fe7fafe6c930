package de.jalvarel.app.ui.common.progress

import android.content.Context
import android.util.AttributeSet
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * The app's circular, indeterminate progress indicator used in layouts.
 */
class ProgressBar @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0) : MaterialProgressBar(context, attrs, defStyleAttr) {

	init {
		isIndeterminate = true
	}
}
