/*
 * Shimmering placeholder for the events list that inflates its skeleton layout into itself and can
 * hide the section meant only for the initial load.
 */
package de.jalvarel.app.ui.eventsfeed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.facebook.shimmer.ShimmerFrameLayout
import de.jalvarel.app.databinding.ViewEventListShimmerBinding
import de.jalvarel.app.ui.common.visibleOrGone

class EventsListShimmeringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyle) {

    private val binding = ViewEventListShimmerBinding.inflate(LayoutInflater.from(context), this)

    fun showLoading(initialLoad: Boolean) {
        // Posted to the view's message queue, so the change runs on the UI thread whichever thread
        // calls this.
        post {
            binding.initialLoadingOnly.visibleOrGone(initialLoad)
        }
    }
}
