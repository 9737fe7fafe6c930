/*
 * A card that inflates the publish category item layout into itself and shows one category title
 * and image. The card shows no content of its own until populateView is called.
 */
package de.jalvarel.app.ui.contentcreator.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import de.jalvarel.app.databinding.LayoutPublishCategoryMenuItemBinding
import de.jalvarel.app.ui.common.fromDpToPx

class CcCategoryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private val binding = LayoutPublishCategoryMenuItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The elevation is given as 4 in dp and converted through fromDpToPx with this view's
        // context before it is applied.
        cardElevation = 4f.fromDpToPx(context)
    }

    fun populateView(@StringRes title: Int, @DrawableRes image: Int, minTextLines: Int) {
        with(binding) {
            publishCategoryItemTitle.minLines = minTextLines
            publishCategoryItemTitle.text = context.getString(title)
            publishCategoryItemImage.setImageResource(image)
        }
    }
}
