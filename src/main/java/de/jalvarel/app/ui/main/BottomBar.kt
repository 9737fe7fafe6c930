/*
 * Shows a horizontal row of tab buttons and tracks which one is selected. addItems creates one
 * BottomBarButton per (drawable, text) pair, and each button keeps its child index as its id. A
 * click tells the single listener first and then sets selectedItem, which marks only the matching
 * child as selected. Badge counts and the new-item indicator are passed to the child at the given
 * position.
 */
package de.jalvarel.app.ui.main

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BottomBar(context: Context, attrs: AttributeSet) : LinearLayout(
    context,
    attrs
) {

    /**
     * Starts at 0, but no button is marked selected until selectedItem is assigned or a button is
     * clicked, because the setter does not run here.
     */
    private var _selectedItem: Int = 0
    /**
     * Only one listener is held, so each call to addListener replaces the one before.
     */
    private var listener: BottomBarListener? = null

    // Setting the selected item also updates the selection state of every button.
    var selectedItem: Int
        get() = _selectedItem
        set(value) {
            _selectedItem = value
            for (i in 0 until childCount) {
                val button = getChildAt(i)
                (button as BottomBarButton).isSelected = i == value
            }
        }

    @Suppress("MagicNumber")
    fun addItems(vararg items: Pair<Int, Int>) {
        // Accepts 1 to 5 pairs. For example, 0 or 6 pairs throw before any button is added, so the
        // bar stays unchanged.
        if (items.size in 1..5) {
            for (item in items) {
                addItem(item.first, item.second)
            }
        } else {
            throw IllegalArgumentException("The bottom bar cannot have more than 5 elements")
        }
    }

    private fun addItem(drawableId: Int, textId: Int) {
        val view = BottomBarButton(context, drawableId, textId)
        // A width of 0 with weight 1 gives every button an equal share of the bar's width.
        view.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        // Read before addView, so the first button gets 0 and the second gets 1, matching the
        // getChildAt positions used elsewhere.
        val id = childCount
        view.setOnClickListener {
            // The listener runs before the selection changes, so during onTabClick selectedItem
            // still reports the previous tab.
            listener?.onTabClick(id)
            selectedItem = id
        }
        addView(view)
    }

    fun setBadgeCount(position: Int, count: Int) {
        (getChildAt(position) as BottomBarButton).setCount(count)
    }

    fun setOnboardingIndicator(position: Int, isVisible: Boolean) {
        (getChildAt(position) as BottomBarButton).setNewIndicatorVisible(isVisible)
    }

    fun addListener(listener: BottomBarListener) {
        this.listener = listener
    }
}
