/*
 * Inflates the marketplace aggregator header into this ConstraintLayout and exposes only a hook
 * for clicks on its see-more button.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import de.jalvarel.app.databinding.ViewPostHeaderMarketplaceAggregatorBinding

class AggregatedHeaderMarketplaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing this as the parent attaches the inflated views to this view while it is built.
     */
    private val binding = ViewPostHeaderMarketplaceAggregatorBinding.inflate(
        LayoutInflater.from(context), this
    )
    private val seeMoreButton = binding.seeMoreButton

    fun setSeeMoreClickListener(listener: () -> Unit) {
        // Each call replaces any earlier listener, and the callback receives no view argument.
        seeMoreButton.setOnClickListener { listener() }
    }
}
