/*
 * Footer view for the paginated place list, built as a FrameLayout that holds a loading/retry
 * widget. Loading and error both make that widget visible and switch its state, hideLoadingRetry
 * hides it, and the empty state is ignored.
 */
package de.jalvarel.app.ui.publish.event

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.jalvarel.app.databinding.FooterEventPoiBinding
import de.jalvarel.app.ui.base.paginated.LoadingRetryView
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible

class EventPoiFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), PaginatedFooter {
    /**
     * With attachToParent set to true, the inflated layout becomes a child of this view, which
     * getView then returns.
     */
    private val binding = FooterEventPoiBinding.inflate(LayoutInflater.from(context),
        this, true)
    private val loadingRetry: LoadingRetryView = binding.retryLoading

    override fun hideLoadingRetry() {
        loadingRetry.gone()
    }

    /**
     * isInitialLoading is ignored, so the first page and later pages show the same loading state.
     */
    override fun showLoading(isInitialLoading: Boolean) {
        loadingRetry.visible()
        loadingRetry.showLoading()
    }

    override fun showError() {
        loadingRetry.visible()
        loadingRetry.showError()
    }

    override fun showEmpty(isEmpty: Boolean) {
    }

    override fun setRetryClickListener(listener: () -> Unit) {
        loadingRetry.setRetryClickListener(listener)
    }

    /**
     * Always asks the base controller to show its horizontal progress bar as well.
     */
    override fun shouldShowHorizontalProgress(): Boolean = true

    override fun getView(): View = this
}
