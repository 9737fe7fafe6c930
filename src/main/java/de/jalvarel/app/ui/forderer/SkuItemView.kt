/*
 * Shows one SKU as a rounded, outlined card whose header text comes from the SkuItemView styleable
 * attributes. setState picks one of three looks. Chosen wins over active, and every other card
 * gets the plain look. The initial look taken from the attributes always treats the card as not
 * active.
 */
package de.jalvarel.app.ui.forderer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ItemFordererSkuBinding
import de.jalvarel.app.ui.common.fromDpToPx

class SkuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout is added directly inside this card.
     */
    private val binding = ItemFordererSkuBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkuItemView)
        // Index 1 holds the header text, index 0 whether the item starts chosen
        val header = typedArray.getText(1)
        val chose = typedArray.getBoolean(0, false)
        setupView(header, chose)
        typedArray.recycle()
    }

    private fun setupView(headerText: CharSequence?, chose: Boolean) {
        binding.price.text = headerText
        setState(chose, false)
        // Sizes are given in dp and converted to pixels for the current display.
        strokeWidth = 1.fromDpToPx(context)
        radius = 8f.fromDpToPx(context)
    }

    fun setState(isChosen: Boolean, isActive: Boolean) {
        val green3 = context.getColor(R.color.green3)
        val black3 = context.getColor(R.color.black3)
        val black5 = context.getColor(R.color.black5)

        // For example, setState(true, true) takes the first branch: a green5 background with 4 dp
        // elevation.
        when {
            isChosen -> {
                setCardBackgroundColor(context.getColor(R.color.green5))
                cardElevation = 4f.fromDpToPx(context)
                setStrokeColor(green3)
                binding.currency.setTextColor(green3)
                binding.price.setTextColor(black3)
                binding.priceDecimal.setTextColor(black3)
            }
            // Active but not chosen gives a flat card with a green stroke and all price text in
            // green3.
            isActive -> {
                setCardBackgroundColor(context.getColor(R.color.white2))
                cardElevation = 0f.fromDpToPx(context)
                setStrokeColor(green3)
                binding.currency.setTextColor(green3)
                binding.price.setTextColor(green3)
                binding.priceDecimal.setTextColor(green3)
            }
            else -> {
                setCardBackgroundColor(context.getColor(R.color.white))
                cardElevation = 0f.fromDpToPx(context)
                setStrokeColor(black5)
                binding.currency.setTextColor(black5)
                binding.price.setTextColor(black3)
                binding.priceDecimal.setTextColor(black3)
            }
        }
    }
}
