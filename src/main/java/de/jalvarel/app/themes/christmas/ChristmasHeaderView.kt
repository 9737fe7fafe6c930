/*
 * Feed header inflated from its layout, whose link text opens a fixed external URL outside the
 * app. The click handler is attached only in setup, which the owning controller calls once after
 * construction.
 */
package de.jalvarel.app.themes.christmas

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.jalvarel.app.databinding.HeaderChristmasFeedBinding
import de.jalvarel.app.ui.common.openUrlExternally

class ChristmasHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = HeaderChristmasFeedBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Until this runs, tapping the link text does nothing.
     */
    fun setup() {
        with(binding) {
            christmasHeaderLinkText.setOnClickListener {
                context.openUrlExternally(EXTERNAL_LINK)
            }
        }
    }

    companion object {
        private const val EXTERNAL_LINK = "https://magazine.example/hubs/christmas?utm_medium=infobox&utm_source=onsite&utm_campaign=weihnachten"
    }
}
