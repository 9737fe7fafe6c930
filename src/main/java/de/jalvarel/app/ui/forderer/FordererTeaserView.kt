/*
 * Shows a vertical Forderer teaser banner whose action text and close button call the callbacks
 * passed to bind.
 */
package de.jalvarel.app.ui.forderer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.jalvarel.app.databinding.ViewFordererTeaserBinding

class FordererTeaserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {
    /**
     * The two-argument inflate attaches the layout directly into this LinearLayout.
     */
    private val binding = ViewFordererTeaserBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL

        // Clips the image to its outline, so the image follows the shape of its background.
        binding.imageForderer.clipToOutline = true
    }

    /**
     * Each call replaces both click listeners, so only the latest callbacks fire.
     */
    fun bind(fordererTeaserClicked: () -> Unit, fordererTeaserClosed: () -> Unit) {
        binding.textFordererBannerAction.setOnClickListener {
            fordererTeaserClicked.invoke()
        }
        binding.close.setOnClickListener {
            fordererTeaserClosed.invoke()
        }
    }
}
