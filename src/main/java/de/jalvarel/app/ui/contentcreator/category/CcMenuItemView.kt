/*
 * A clickable list row with a title, an icon and an optional divider. It is built with create and
 * given its tap action through onClickListener.
 */
package de.jalvarel.app.ui.contentcreator.category

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutPublishListMenuItemBinding
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.visibleOrGone

class CcMenuItemView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutPublishListMenuItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setPadding(16.fromDpToPx(context), 0, 0, 0)
        val typedValue = TypedValue()
        // This resolves the theme's selectableItemBackground attribute to a resource id so the row
        // shows the theme's touch feedback. Passing true follows attribute references through to
        // the actual resource.
        context.theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)
        setBackgroundResource(typedValue.resourceId)
        isClickable = true
    }

    companion object {
        fun create(context: Context, @StringRes title: Int, @DrawableRes image: Int, showDivider: Boolean): CcMenuItemView {
            val view = CcMenuItemView(context)
            view.binding.publishMenuItemTitle.text = context.getString(title)
            view.binding.publishMenuItemIcon.setImageResource(image)
            // The divider root's visibility follows showDivider through visibleOrGone, which lets
            // callers leave the divider off the last row.
            view.binding.publishMenuDivider.root.visibleOrGone(showDivider)

            return view
        }
    }

    /**
     * Returns this view through apply, so the listener can be chained straight after create and
     * the row passed on to addView.
     */
    fun onClickListener(listener: () -> Unit) = apply { setOnClickListener { listener() } }
}
