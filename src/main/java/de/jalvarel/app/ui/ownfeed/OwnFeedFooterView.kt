/*
 * Footer shown under a list of the user's own posts that switches between a loading shimmer, an
 * error with retry, an empty-feed message and a finished state by toggling the visibility of its
 * child views. Most show methods hide the views of the other states, so callers can move between
 * states in any order. showDefault is the exception: it leaves the shimmer and retry view as they
 * were. The empty-feed text depends on isMarketplace, so setIsMarketplace must be called before
 * showEmptyMessage for the right wording.
 */
package de.jalvarel.app.ui.ownfeed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import de.jalvarel.app.R
import de.jalvarel.app.databinding.FooterOwnFeedBinding
import de.jalvarel.app.ui.base.paginated.LoadingRetryView
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.post.BasicPostListShimmeringView

class OwnFeedFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * itself.
     */
    private val binding = FooterOwnFeedBinding.inflate(LayoutInflater.from(context), this, true)
    private val loadingRetry: LoadingRetryView = binding.retryLoading
    private val message: TextView = binding.footerMessage
    private val imageSmall: ImageView = binding.footerImgSmall
    private val imageEmpty: ImageView = binding.footerImgEmpty
    private val imageError: ImageView = binding.footerImgError
    private val shimmeringView: BasicPostListShimmeringView = binding.shimmeringView

    /**
     * Picks which empty-feed string showEmptyMessage uses; it stays false until setIsMarketplace
     * changes it.
     */
    private var isMarketplace: Boolean = false

    init {
        // Full width and height wrapping the content; a parent that adds this view with its own
        // params replaces these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setRetryClickListener(block: () -> Unit) {
        loadingRetry.setRetryClickListener(block)
    }

    /**
     * emptyFeed selects the large error image over the small image; for example, true shows
     * imageError and hides imageSmall. errorMsg is a string resource id.
     */
    fun showError(errorMsg: Int, emptyFeed: Boolean) {
        shimmeringView.gone()
        if (emptyFeed) {
            imageError.visible()
            imageSmall.gone()
        } else {
            imageSmall.visible()
            imageError.gone()
        }
        showMessage(errorMsg)
        // The retry view is made visible before its error state is shown, so the retry control
        // appears on screen.
        loadingRetry.visible()
        loadingRetry.showError()
        imageEmpty.gone()
    }

    /**
     * isInitial is passed to the shimmer before it is shown, and every other footer view is
     * hidden.
     */
    fun showLoading(isInitial: Boolean) {
        shimmeringView.showLoading(isInitial)

        loadingRetry.gone()
        imageSmall.gone()
        message.gone()
        imageError.gone()
        imageEmpty.gone()

        shimmeringView.visible()
    }

    /**
     * Small image only, with no message, retry view or shimmer.
     */
    fun showComplete() {
        showDefault()
        hideLoadingRetry()
    }

    /**
     * Does not touch loadingRetry or the shimmer; showComplete adds that step.
     */
    fun showDefault() {
        imageSmall.visible()
        message.gone()
        imageError.gone()
        imageEmpty.gone()
    }

    fun showEmptyMessage() {
        showMessage(if (isMarketplace) R.string.own_feed_empty_message_marketplace else R.string.own_feed_empty_message)
        hideLoadingRetry()

        imageEmpty.visible()
        imageSmall.gone()
        imageError.gone()
    }

    private fun hideLoadingRetry() {
        loadingRetry.gone()
        // Hides the view and resets its inner states, so a later visible() does not bring back a
        // stale error.
        loadingRetry.hideAll()
        shimmeringView.gone()
    }

    private fun showMessage(stringRes: Int) {
        message.visible()
        message.setText(stringRes)
    }

    fun setIsMarketplace(newValue: Boolean) {
        isMarketplace = newValue
    }
}
