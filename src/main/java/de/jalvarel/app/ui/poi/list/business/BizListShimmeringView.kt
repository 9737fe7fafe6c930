package de.jalvarel.app.ui.poi.list.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.facebook.shimmer.ShimmerFrameLayout
import de.jalvarel.app.databinding.ViewBizListShimmerBinding
import de.jalvarel.app.ui.common.visibleOrGone

class BizListShimmeringView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0,
) : ShimmerFrameLayout(context, attrs, defStyle) {
	private val binding: ViewBizListShimmerBinding =
		ViewBizListShimmerBinding.inflate(LayoutInflater.from(context), this)

	/**
	 * This function is making the shimmering view visible based on the parameter:
	 * - If it is the first load to be shown - the whole list of shimmers is visible.
	 * - If it is a loadMore of items invocation - concrete only one Shimmering view needs to be shown.
	 * @param initialLoad - Shows if it is an initial load or Load more
	 */
	fun showLoading(initialLoad: Boolean) {
		// Posted, so the change applies on a later main-thread pass, not immediately. Successive
		// calls apply in call order, and the last one wins.
		post {
			// The rows in initialLoadingOnly show only for the first load; load-more keeps the
			// single remaining shimmer.
			binding.initialLoadingOnly.visibleOrGone(initialLoad)
		}
	}
}
