/*
 * Footer under the feed that switches between a shimmer loading placeholder, a retry row, and an
 * empty-feed prompt made of text and a create-post button. It starts in the initial loading state.
 * showLoading and showError hide the empty prompt. showComplete only hides the shimmer and retry
 * row, so callers follow it with showEmptyPosts. The retry and create-post actions are supplied by
 * the caller as lambdas.
 */
package de.jalvarel.app.themes.climate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import de.jalvarel.app.databinding.FooterClimateFeedBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.post.views.PostFeedShimmeringView

class ClimateFooterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: FooterClimateFeedBinding = FooterClimateFeedBinding.inflate(LayoutInflater.from(context), this)
    private val retryLoading: LinearLayout = binding.retryLoading
    private val loadingShimmeringView: PostFeedShimmeringView = binding.postShimmerLoading
    private val buttonCreatePost: TextView = binding.buttonCreatePost
    private val text: AppCompatTextView = binding.textComplete

    init {
        orientation = VERTICAL
        // Full width and content height are set here because the view is built in code rather than
        // inflated from a parent layout.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        retryLoading.gone()
        loadingShimmeringView.visible()
        // Matches what showLoading(true) sets, so the footer shows the initial shimmer before the
        // first screen arrives.
        loadingShimmeringView.showLoading(true)
    }

    fun setCreatePostClickListener(onClick: () -> Unit) = buttonCreatePost.setOnClickListener { onClick.invoke() }
    fun setRetryClickListener(onRetry: () -> Unit) = retryLoading.setOnClickListener { onRetry.invoke() }

    fun showLoading(isInitialLoad: Boolean) {
        loadingShimmeringView.showLoading(isInitialLoad)
        loadingShimmeringView.visible()
        retryLoading.gone()
        showEmptyPosts(false)
    }

    fun showError() {
        retryLoading.visible()
        loadingShimmeringView.gone()
        showEmptyPosts(false)
    }

    /**
     * Does not change the empty prompt; that is left to showEmptyPosts.
     */
    fun showComplete() {
        retryLoading.gone()
        loadingShimmeringView.gone()
    }

    fun showEmptyPosts(isEmpty: Boolean) {
        buttonCreatePost.visibleOrGone(isEmpty)
        text.visibleOrGone(isEmpty)
    }
}
