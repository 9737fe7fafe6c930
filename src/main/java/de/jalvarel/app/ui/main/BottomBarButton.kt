/*
 * Draws one bottom-bar tab from three pieces of state: selected, badge count and new-item
 * indicator. Each setter stores its value and then calls redrawImage. redrawImage rebuilds the
 * tint, the indicator background, the badge and the indicator visibility from all three fields, so
 * the setters can be called in any order.
 */
package de.jalvarel.app.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutBottomBarButtonBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone

@SuppressLint("ViewConstructor")
class BottomBarButton(context: Context, drawableId: Int, textId: Int) : ConstraintLayout(context) {

    /**
     * Inflates the button layout directly into this ConstraintLayout, which becomes the parent of
     * the inflated views.
     */
    private val binding: LayoutBottomBarButtonBinding =
        LayoutBottomBarButtonBinding.inflate(LayoutInflater.from(context), this)
    private val green13 = context.getColor(R.color.green13) // Active colour.
    private val black7 = context.getColor(R.color.black7) // Inactive colour.
    private var count: Int = 0
    private var selected: Boolean = false
    private var newIndicator: Boolean = false
    /**
     * getDrawable returns a nullable Drawable, and the result is passed to setImageDrawable
     * unchanged.
     */
    private val icon: Drawable? = ResourcesCompat.getDrawable(context.resources, drawableId, null)
    private val button: ImageView = binding.button
    private val text: TextView = binding.text
    private val countText: TextView = binding.count
    private val indicator: View = binding.indicator
    private val newIndicatorIcon: View = binding.newIndicator

    init {
        button.setImageDrawable(icon)
        text.setText(textId)
        // Applies the unselected look at construction, so the button does not show the layout's
        // default colours before the first setter call.
        redrawImage()
        setBackgroundResource(R.drawable.background_white_ripple)
    }

    private fun redrawImage() {
        if (selected) {
            indicator.setBackgroundResource(R.drawable.shape_bottom_bar_indicator)
            ImageViewCompat.setImageTintList(button, ColorStateList.valueOf(green13))
            text.setTextColor(ColorStateList.valueOf(green13))
        } else {
            // Resource id 0 removes the indicator background.
            indicator.setBackgroundResource(0)
            ImageViewCompat.setImageTintList(button, ColorStateList.valueOf(black7))
            text.setTextColor(ColorStateList.valueOf(black7))
        }
        // The badge shows only on an unselected tab with a positive count. For example, a count of
        // 3 shows "3" until the tab is selected. A count of 0 or below hides the badge.
        if (!selected && count > 0) {
            countText.visible()
            countText.text = count.toString()
        } else {
            countText.gone()
        }
        // Runs in both branches, so the indicator's visibility always follows newIndicator.
        newIndicatorIcon.visibleOrGone(newIndicator)
    }

    /**
     * BottomBar calls this through the isSelected property. The value goes into this class's own
     * field, and the view is then redrawn.
     */
    override fun setSelected(selected: Boolean) {
        this.selected = selected
        redrawImage()
    }

    fun setCount(count: Int) {
        this.count = count
        redrawImage()
    }

    fun setNewIndicatorVisible(visible: Boolean) {
        this.newIndicator = visible
        redrawImage()
    }
}
