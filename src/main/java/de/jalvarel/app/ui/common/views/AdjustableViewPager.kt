/*
 * ViewPager that sets its own height to that of its tallest child rather than to the height it is
 * given.
 */
package de.jalvarel.app.ui.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import kotlin.math.max

class AdjustableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)

		var maxHeight = 0

		val wMeasureSpec = MeasureSpec.makeMeasureSpec(max(0, MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight), MeasureSpec.getMode(widthMeasureSpec))
		for (i in 0 until childCount) {
			val child = getChildAt(i)
			// A height spec of 0 means UNSPECIFIED, so each child reports its natural height; a
			// width of 400 with 16 padding on each side gives children 368.
			child.measure(wMeasureSpec, 0)
			val childHeight = child.measuredHeight
			if (childHeight > maxHeight) {
				maxHeight = childHeight
			}
		}

		// With no children, or only zero-height ones, the incoming height spec is kept.
		val hMeasureSpec =
			if (maxHeight != 0) {
				MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
			} else {
				heightMeasureSpec
			}
		super.onMeasure(widthMeasureSpec, hMeasureSpec)
	}
}
