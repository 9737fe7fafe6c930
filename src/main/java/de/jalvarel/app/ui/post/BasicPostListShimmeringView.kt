/*
 * A shimmer placeholder layout that inflates its skeleton content into itself and lets callers
 * show or hide the part of it meant only for the first load.
 */
package de.jalvarel.app.ui.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.facebook.shimmer.ShimmerFrameLayout
import de.jalvarel.app.databinding.ViewBasicPostListShimmerBinding
import de.jalvarel.app.ui.common.visibleOrGone

open class BasicPostListShimmeringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyle) {

    private val binding: ViewBasicPostListShimmerBinding =
        ViewBasicPostListShimmerBinding.inflate(LayoutInflater.from(context), this)

    fun showLoading(initialLoad: Boolean) {
        // The visibility change is posted to the view's message queue, so it runs later on the UI
        // thread whatever thread calls showLoading.
        post { binding.initialLoadingOnly.visibleOrGone(initialLoad) }
    }
}
