/*
 * Placeholder shimmer shown while neighbours load. Part of its layout appears only during the
 * first load, and the footer toggles it through showLoading.
 */
package de.jalvarel.app.ui.neighbour.hood

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.facebook.shimmer.ShimmerFrameLayout
import de.jalvarel.app.databinding.ViewNeighbourListShimmerBinding
import de.jalvarel.app.ui.common.visibleOrGone

class NeighbourListShimmeringView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyle) {

    // Used when the view is inflated from XML
    constructor(context: Context, set: AttributeSet?) : this(context, attrs = set)

    private val binding = ViewNeighbourListShimmerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The change is queued with post, so it runs later on the UI thread through the view's message
     * queue. The binding.initialLoadingOnly section is shown for an initial load and gone
     * otherwise.
     */
    fun showLoading(initialLoad: Boolean) {
        post {
            binding.initialLoadingOnly.visibleOrGone(initialLoad)
        }
    }
}
