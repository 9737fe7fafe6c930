/*
 * A shimmer container that inflates its own placeholder layout and lets callers show or hide the
 * part of it meant only for the first load.
 */
package de.jalvarel.app.ui.bookmarks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.facebook.shimmer.ShimmerFrameLayout
import de.jalvarel.app.databinding.ViewBookmarkListShimmerBinding
import de.jalvarel.app.ui.common.visibleOrGone

class BookmarkListShimmeringView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyle) {

    private val binding = ViewBookmarkListShimmerBinding.inflate(LayoutInflater.from(context), this)

    fun showLoading(initialLoad: Boolean) {
        // Posting queues the toggle on the view's UI thread instead of applying it during the
        // call.
        post {
            binding.initialLoadingOnly.visibleOrGone(initialLoad)
        }
    }
}
