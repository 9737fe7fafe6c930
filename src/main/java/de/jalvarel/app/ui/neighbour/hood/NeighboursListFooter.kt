/*
 * Footer for the paginated neighbour list. It switches between a loading shimmer and a retry/error
 * view, following the PaginatedFooter calls from its host. It starts in the initial loading state.
 * An error hides the shimmer and shows the retry view, and showLoading reverses that.
 */
package de.jalvarel.app.ui.neighbour.hood

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import de.jalvarel.app.databinding.FooterHoodNeighboursBinding
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible

class NeighboursListFooter(context: Context) : LinearLayout(context), PaginatedFooter {

    val binding = FooterHoodNeighboursBinding.inflate(LayoutInflater.from(context), this)
    private val loadingRetry = binding.retryLoading
    private val shimmeringView = binding.shimmeringView
    val image = binding.image

    /**
     * A new footer shows the full initial shimmer until its first PaginatedFooter call.
     */
    init {
        orientation = VERTICAL
        shimmeringView.visible()
        loadingRetry.gone()
        shimmeringView.showLoading(true)
    }

    override fun hideLoadingRetry() {
        loadingRetry.gone()
        shimmeringView.gone()
    }

    override fun showLoading(isInitialLoading: Boolean) {
        loadingRetry.gone()
        shimmeringView.visible()
        shimmeringView.showLoading(isInitialLoading)
    }

    override fun showEmpty(isEmpty: Boolean) {
    }

    /**
     * Only one of shimmer and retry view is visible at a time. The retry view then shows its error
     * state, and its retry action is the listener given to setRetryClickListener.
     */
    override fun showError() {
        shimmeringView.gone()
        loadingRetry.visible()
        loadingRetry.showError()
    }

    override fun shouldShowHorizontalProgress(): Boolean {
        return false
    }

    override fun setRetryClickListener(listener: () -> Unit) {
        loadingRetry.setRetryClickListener(listener)
    }

    /**
     * The footer itself is the view the host adds.
     */
    override fun getView(): View = this
}
