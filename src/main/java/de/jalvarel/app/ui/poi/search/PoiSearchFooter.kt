/*
 * Footer view for the paginated place search list. It switches between an idle state and a loading
 * or error state. The idle state shows a message and an add-recommendation button. The loading or
 * error state hides both and shows the LoadingRetryView. hideLoadingRetry is the only shown path
 * back to the idle state. The Google logo is driven separately through googleItemsAddedListener.
 * An empty result changes nothing here.
 */
package de.jalvarel.app.ui.poi.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import de.jalvarel.app.databinding.FooterAddRecommendationBinding
import de.jalvarel.app.ui.base.paginated.LoadingRetryView
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone

class PoiSearchFooter(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), PaginatedFooter {

    private val binding = FooterAddRecommendationBinding.inflate(LayoutInflater.from(context), this, true)

    private val message: TextView = binding.recommendFooterMessage
    private val button: Button = binding.addRecommendationBtn
    private val loadingRetry: LoadingRetryView = binding.retryLoading
    private val googleLogo = binding.byGoogle

    /**
     * Held as a function value, so it can be handed directly to a caller that expects a Boolean
     * callback.
     */
    val googleItemsAddedListener: (googleItemsExist: Boolean) -> Unit = { googleExist ->
        googleLogo.visibleOrGone(googleExist)
    }

    override fun hideLoadingRetry() {
        loadingRetry.gone()
        message.visible()
        button.visible()
    }

    override fun showEmpty(isEmpty: Boolean) {
        // do nothing
    }

    /**
     * isInitialLoading is ignored, so first-page and later-page loading look the same.
     */
    override fun showLoading(isInitialLoading: Boolean) {
        message.gone()
        button.gone()
        loadingRetry.visible()
        loadingRetry.showLoading()
    }

    override fun showError() {
        message.gone()
        button.gone()
        loadingRetry.visible()
        loadingRetry.showError()
    }

    override fun getView(): View = this

    override fun shouldShowHorizontalProgress() = true

    override fun setRetryClickListener(listener: () -> Unit) {
        loadingRetry.setRetryClickListener(listener)
    }

    /**
     * Each call replaces the button's previous click listener rather than adding another one.
     */
    fun setAddButtonClickListener(listener: () -> Unit) {
        button.setOnClickListener {
            listener()
        }
    }
}
