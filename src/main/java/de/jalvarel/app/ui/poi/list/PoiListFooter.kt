/*
 * Footer view for a paginated place list that switches between three states: a shimmer placeholder
 * while pages load, a retry view after an error, and an empty-state message with an add button.
 * The paginated host drives it through the PaginatedFooter calls. showLoading and showError both
 * hide the empty state first, so only one state shows at a time. hideLoadingRetry clears loading
 * and error but leaves the empty state as it is.
 */
package de.jalvarel.app.ui.poi.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewPoiListFooterBinding
import de.jalvarel.app.ui.base.paginated.LoadingRetryView
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone

@SuppressLint("ViewConstructor")
class PoiListFooter(context: Context) : LinearLayout(context), PaginatedFooter {

    private val binding = ViewPoiListFooterBinding.inflate(LayoutInflater.from(context), this)

    private val loadingRetry: LoadingRetryView = binding.retryLoading
    private val message: TextView = binding.text
    private val button: Button = binding.addPlaceButtonTop
    private val loadingShimmeringView: PoiListShimmeringView = binding.poiShimmerLoading

    /**
     * Starts in the initial-loading state, so the shimmer is already showing before the host makes
     * its first call.
     */
    init {
        orientation = VERTICAL
        setBackgroundColor(context.getColor(R.color.white3))
        loadingRetry.gone()
        loadingShimmeringView.visible()
        loadingShimmeringView.showLoading(true)
    }

    override fun getView(): View = this

    override fun shouldShowHorizontalProgress(): Boolean = false

    override fun hideLoadingRetry() {
        loadingRetry.gone()
        loadingShimmeringView.gone()
    }

    override fun showLoading(isInitialLoading: Boolean) {
        showEmpty(false)
        loadingRetry.gone()
        loadingShimmeringView.visible()
        loadingShimmeringView.showLoading(isInitialLoading)
    }

    override fun showError() {
        showEmpty(false)
        loadingRetry.visible()
        loadingShimmeringView.gone()
        loadingRetry.showError()
    }

    override fun showEmpty(isEmpty: Boolean) {
        message.visibleOrGone(isEmpty)
        button.visibleOrGone(isEmpty)
    }

    override fun setRetryClickListener(listener: () -> Unit) {
        loadingRetry.setRetryClickListener(listener)
    }

    fun setMessage(message: String) {
        this.message.text = message
    }

    fun setButtonText(message: String) {
        button.text = message
    }

    /**
     * Each call replaces the button's listener; the wrapping lambda drops the View argument so
     * callers pass a plain no-argument callback.
     */
    fun setClickListener(clickListener: () -> Unit) {
        button.setOnClickListener { clickListener.invoke() }
    }
}
