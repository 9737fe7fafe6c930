/*
 * Image view that works out one dimension from the other using a width:height ratio read from XML
 * attributes, 1:1 by default, and then measures itself with both sizes as exact.
 */
package de.jalvarel.app.ui.common.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import de.jalvarel.app.R

class AspectRatioImageView(context: Context, attrs: AttributeSet) : ShapeableImageView(context, attrs) {

	private val widthRatio: Int
	private val heightRatio: Int

	init {
		val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView)
		widthRatio = styledAttributes.getInteger(R.styleable.AspectRatioImageView_widthRatio, 1)
		heightRatio = styledAttributes.getInteger(R.styleable.AspectRatioImageView_heightRatio, 1)
		styledAttributes.recycle()
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		val widthMode = MeasureSpec.getMode(widthMeasureSpec)
		var widthSize = MeasureSpec.getSize(widthMeasureSpec)
		val heightMode = MeasureSpec.getMode(heightMeasureSpec)
		var heightSize = MeasureSpec.getSize(heightMeasureSpec)

		// Ratio is width:height  4:3 is widthRatio: 4, heightRatio: 3
		if (widthMode == MeasureSpec.EXACTLY) {
			// When both dimensions are exact, the given sizes are kept and the ratio is not
			// applied.
			if (heightMode != MeasureSpec.EXACTLY) {
				// If the width is exact, we calculate the height based on it.
				heightSize = (widthSize * 1f / widthRatio * heightRatio).toInt()
			}
		} else {
			if (heightMode == MeasureSpec.EXACTLY) {
				// If the height is exact, we calculate the width based on it.
				widthSize = (heightSize * 1f / heightRatio * widthRatio).toInt()
			} else {
				// When neither dimension is exact, the offered width is used as is and the height
				// follows from it: with 4:3, a width of 400 gives 300.
				heightSize = (widthSize * 1f / widthRatio * heightRatio).toInt()
			}
		}

		// Passing both sizes as EXACTLY makes the image view keep the computed sizes rather than
		// fit them to its drawable.
		super.onMeasure(
			MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
			MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY))
	}
}
