/*
 * Renders one bottom sheet menu row by inflating the post action item layout into itself, with
 * fixed padding. The icon, text and click action stay unset until setup supplies them, and
 * BottomSheetMenu calls setup right after constructing the view.
 */
package de.jalvarel.app.ui.post.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.jalvarel.app.databinding.ViewPostActionItemBinding
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.setRippleEffect

internal class BottomSheetMenuItemView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ViewPostActionItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The dp values are converted to pixels for the current screen density before the padding
        // is applied.
        val paddingVertical = 20.fromDpToPx(context)
        val paddingHorizontal = 16.fromDpToPx(context)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    internal fun setup(icon: Int, text: String, clickAction: () -> Unit) {
        setRippleEffect()
        binding.image.setImageResource(icon)
        binding.text.setText(text)
        setOnClickListener { clickAction.invoke() }
    }
}
