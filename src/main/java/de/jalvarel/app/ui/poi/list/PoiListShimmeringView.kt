/*
 * Shimmer placeholder for the place list; showLoading shows its initial-load section only for the
 * first load.
 */
package de.jalvarel.app.ui.poi.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.facebook.shimmer.ShimmerFrameLayout
import de.jalvarel.app.databinding.ViewPoiListShimmerBinding
import de.jalvarel.app.ui.common.visibleOrGone

class PoiListShimmeringView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyle) {

    /**
     * Two-argument constructor for inflation from XML, since the primary constructor's default
     * values create no JVM overloads.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding = ViewPoiListShimmerBinding.inflate(LayoutInflater.from(context), this)

    fun showLoading(initialLoad: Boolean) {
        // Posted so the visibility change runs later from the view's message queue rather than
        // during the current call.
        post {
            binding.initialLoadingOnly.visibleOrGone(initialLoad)
        }
    }
}
