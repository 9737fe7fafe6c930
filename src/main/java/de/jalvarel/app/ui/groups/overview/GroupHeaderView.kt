/*
 * A text-based section header for the groups list that sets its own layout, colours and padding in
 * code. It shows one of two fixed captions, depending on the header item's type.
 */
package de.jalvarel.app.ui.groups.overview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import de.jalvarel.app.R
import de.jalvarel.app.business.model.GroupHeaderItem
import de.jalvarel.app.ui.common.fromDpToPx

class GroupHeaderView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {
    init {
        // Full-width, content-height params make the header span the list even when it is created
        // without a parent.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        with(context) {
            setTextColor(getColor(R.color.deep_purple_1000))
            setBackgroundResource(R.color.deep_purple_50)
            setTextAppearance(R.style.H4)
            val horizontalPadding = 20.fromDpToPx(this)
            setPadding(
                horizontalPadding,
                16.fromDpToPx(this),
                horizontalPadding,
                8.fromDpToPx(this)
            )
        }
    }

    fun bind(item: GroupHeaderItem) {
        // Only MY_GROUPS selects the own-groups caption; every other type falls back to the
        // other-groups caption.
        text = context.getString(
            if (item.type == GroupHeaderItem.Type.MY_GROUPS) {
                R.string.my_groups_header
            } else {
                R.string.other_groups_header
            }
        )
    }
}
