/*
 * A footer for the bookmark list that shows one of three states or none of them: a retry panel, a
 * loading shimmer or an empty message. Each show method hides the other two views before revealing
 * its own, so callers can switch states in any order. The empty text depends on whether the footer
 * is set to marketplace.
 */
package de.jalvarel.app.ui.bookmarks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.jalvarel.app.R
import de.jalvarel.app.databinding.FooterBookmarksBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible

class BookmarksFooterView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    // Inflated with attach set, so the footer layout becomes this frame's child.
    private val binding = FooterBookmarksBinding.inflate(LayoutInflater.from(context), this, true)
    private val loadingRetry = binding.retryLoading
    private val emptyMessage = binding.emptyMessage
    private val shimmeringView = binding.shimmeringView

    init {
        // Fills the parent's width and takes the height of its content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Starts without the shimmer, while the empty message and the retry panel keep their
        // layout visibility.
        shimmeringView.gone()
    }

    fun setIsMarketplace(isMarketplace: Boolean) {
        emptyMessage.setText(
            if (isMarketplace) R.string.bookmarks_empty_message_marketplace else R.string.bookmarks_empty_message
        )
    }

    fun setRetryClickListener(listener: () -> Unit) {
        loadingRetry.setRetryClickListener(listener)
    }

    fun showError() {
        emptyMessage.gone()
        shimmeringView.gone()

        // The panel is put into its error state before it becomes visible.
        loadingRetry.showError()
        loadingRetry.visible()
    }

    fun showLoading(isInitialLoading: Boolean) {
        emptyMessage.gone()
        loadingRetry.gone()

        shimmeringView.showLoading(isInitialLoading)
        shimmeringView.visible()
    }

    fun hideAll() {
        emptyMessage.gone()
        shimmeringView.gone()

        loadingRetry.gone()
    }

    fun showEmpty() {
        loadingRetry.gone()
        shimmeringView.gone()

        emptyMessage.visible()
    }
}
