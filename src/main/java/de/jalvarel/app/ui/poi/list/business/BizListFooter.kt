/*
 * Serves as the footer of the paginated business list and switches between a shimmer placeholder
 * and a retry view. It starts in the initial-loading state. Each state method hides the other
 * view, so at most one of the two is visible. showEmpty does nothing, and horizontal progress is
 * turned off.
 */
package de.jalvarel.app.ui.poi.list.business

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewBizListFooterBinding
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible

class BizListFooter(context: Context) : LinearLayout(context), PaginatedFooter {
    private val binding = ViewBizListFooterBinding.inflate(LayoutInflater.from(context), this)

    private val loadingRetry = binding.retryLoading
    private val loadingShimmeringView = binding.bizShimmerLoading

    init {
        orientation = VERTICAL
        setBackgroundColor(context.getColor(R.color.white3))
        loadingRetry.gone()
        loadingShimmeringView.visible()
        loadingShimmeringView.showLoading(true)
    }

    /**
     * isInitialLoading goes to the shimmer, which shows its full set of placeholders only for the
     * first page.
     */
    override fun showLoading(isInitialLoading: Boolean) {
        loadingRetry.gone()
        loadingShimmeringView.visible()
        loadingShimmeringView.showLoading(isInitialLoading)
    }

    override fun showError() {
        loadingRetry.visible()
        loadingShimmeringView.gone()
        loadingRetry.showError()
    }

    /**
     * Hides both views, leaving the footer with nothing visible.
     */
    override fun hideLoadingRetry() {
        loadingRetry.gone()
        loadingShimmeringView.gone()
    }

    override fun showEmpty(isEmpty: Boolean) {
        // Do nothing
    }

    override fun shouldShowHorizontalProgress() = false

    override fun getView(): View = this

    /**
     * Passes the listener on to the retry view.
     */
    override fun setRetryClickListener(listener: () -> Unit) {
        loadingRetry.setRetryClickListener(listener)
    }

}
