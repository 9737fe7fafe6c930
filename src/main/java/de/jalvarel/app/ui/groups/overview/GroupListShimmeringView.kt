/*
 * Shimmer placeholder whose initial-load-only section is shown or hidden on each call.
 */
package de.jalvarel.app.ui.groups.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.facebook.shimmer.ShimmerFrameLayout
import de.jalvarel.app.databinding.ViewGroupListShimmerBinding
import de.jalvarel.app.ui.common.visibleOrGone

class GroupListShimmeringView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyle) {

    private val binding = ViewGroupListShimmerBinding.inflate(LayoutInflater.from(context), this)

    fun showLoading(initialLoad: Boolean) {
        // The toggle is posted to the view's queue, so it takes effect after the current call
        // returns rather than immediately.
        post {
            binding.initialLoadingOnly.visibleOrGone(initialLoad)
        }
    }
}
