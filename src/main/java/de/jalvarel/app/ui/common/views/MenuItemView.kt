/*
 * Builds menu rows: createMenuItem makes a clickable row with a title and an optional subtitle,
 * adds it to a LinearLayout, and each click reports the row's id to the listener. Rows start at a
 * fixed height taken from a dimension and switch to wrap-content height once a subtitle is set.
 */
package de.jalvarel.app.ui.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewMenuItemBinding
import de.jalvarel.app.ui.common.visibleOrGone

@SuppressLint("ViewConstructor")
class MenuItemView(context: Context, val listener: MenuItemViewClickListener, val itemId: Int) : FrameLayout(context) {

	/**
	 * Inflating with this as the parent attaches the row layout to this FrameLayout.
	 */
	val binding = ViewMenuItemBinding.inflate(LayoutInflater.from(context), this)

	init {
		val itemHeight = resources.getDimension(R.dimen.menu_item_height).toInt()

		// LinearLayout params, since the factory adds rows to a LinearLayout.
		layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, itemHeight)

		setBackgroundResource(R.drawable.background_white_ripple)
		isClickable = true
	}

	fun setTitle(title: String) {
		binding.textItem.text = title
	}

	private fun setSubtitle(subtitle: String?) {
		binding.subtitleItem.visibleOrGone(!subtitle.isNullOrBlank())

		// A non-null but blank subtitle stays hidden, yet it still switches the row to
		// wrap-content height.
		if (subtitle != null) {
			binding.subtitleItem.text = subtitle
			layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
		}
	}

	fun setStyle(themeResId: Int) {
		binding.textItem.setTextAppearance(themeResId)
	}

	/**
	 * Always returns true, and notifies the listener after the default click handling.
	 */
	override fun performClick(): Boolean {
		super.performClick()
		listener.onClickMenuItem(itemId)
		return true
	}

	fun setBottomLineVisible(visible: Boolean): MenuItemView {
		// INVISIBLE keeps the divider's space, so the row's height does not change either way;
		// returning this allows chaining after createMenuItem.
		binding.layoutLineDivider.line.visibility = if (visible) View.VISIBLE else View.INVISIBLE
		return this
	}

	fun setArrowVisible(visible: Boolean) {
		binding.imageArrow.visibility = if (visible) View.VISIBLE else View.INVISIBLE
	}

	fun setArrowColor(@ColorRes colorRes: Int) {
		binding.imageArrow.setColorFilter(context.getColor(colorRes))
	}

	interface MenuItemViewClickListener {
		fun onClickMenuItem(itemId: Int)
	}

	companion object {
		fun createMenuItem(
			layoutMenu: LinearLayout,
			id: Int,
			@StringRes title: Int,
			subtitle: String? = null,
			listener: MenuItemViewClickListener): MenuItemView {
			val menuItem = MenuItemView(layoutMenu.context, listener, id)
			menuItem.setSubtitle(subtitle)
			menuItem.setTitle(layoutMenu.context.getString(title))
			layoutMenu.addView(menuItem)
			return menuItem
		}
	}
}
