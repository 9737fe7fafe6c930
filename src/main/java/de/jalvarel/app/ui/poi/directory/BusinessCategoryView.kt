/*
 * A tile view that inflates its layout directly into itself and, once during construction, fills
 * its label and image from XML attributes declared for BusinessCategoryView.
 */
package de.jalvarel.app.ui.poi.directory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewBusinessCategoryBinding
import de.jalvarel.app.ui.common.setRippleEffect

class BusinessCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewBusinessCategoryBinding.inflate(LayoutInflater.from(context), this)

    init {
        setRippleEffect()
        setBackgroundColor(context.getColor(R.color.transparent))
        // run makes the TypedArray the receiver, so getString, getResourceId and recycle all act
        // on it; recycle must stay last because the array may not be read after it.
        context.obtainStyledAttributes(attrs, R.styleable.BusinessCategoryView).run {
            val text = getString(R.styleable.BusinessCategoryView_business_category_view_text)
            // 0 is returned when the image attribute is absent, which setIcon treats as no icon.
            val icon = getResourceId(R.styleable.BusinessCategoryView_business_category_view_image, 0)
            setBackgroundResource(R.drawable.business_cat_bg)
            // A missing text attribute yields null, so an empty label is shown instead.
            setText(text ?: "")
            setIcon(icon)
            recycle()
        }
    }

    private fun setText(text: String) {
        binding.text.setText(text)
    }

    private fun setIcon(@DrawableRes imageId: Int) {
        // Resource id 0 means no image was given, so the image view is left unchanged.
        if (imageId != 0) {
            binding.image.setImageResource(imageId)
        }
    }
}
