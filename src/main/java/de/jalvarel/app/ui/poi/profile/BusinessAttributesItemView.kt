/*
 * Vertical, horizontally centred item view that shows one business attribute as an icon above its
 * text, with 4dp side padding and 8dp top and bottom.
 */
package de.jalvarel.app.ui.poi.profile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.jalvarel.app.business.model.BusinessAttribute
import de.jalvarel.app.databinding.ViewPoiBusinessAttributesItemBinding
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.getIconRes
import de.jalvarel.app.ui.common.getText

class BusinessAttributesItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the item layout with this view as parent, so its text and icon views become
     * children of this LinearLayout.
     */
    private val binding: ViewPoiBusinessAttributesItemBinding =
            ViewPoiBusinessAttributesItemBinding.inflate(LayoutInflater.from(context), this)

    private val text = binding.text
    private val icon = binding.icon

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding8dp = 8.fromDpToPx(context)
        val padding4dp = 4.fromDpToPx(context)
        setPadding(padding4dp, padding8dp, padding4dp, padding8dp)
    }

    /**
     * Text and icon resource come from extension helpers on the attribute; the icon is applied as
     * the view's background.
     */
    fun bind(attribute: BusinessAttribute) {
        text.text = attribute.getText(context)
        icon.setBackgroundResource(attribute.getIconRes())
    }
}
