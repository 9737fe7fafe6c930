/*
 * Holds the footer below the feed list. It switches among three parts: a loading shimmer, a retry
 * row, and an empty-state text with a create-post button. The view starts with the shimmer
 * showing. Each show method then sets the visibility of the parts. showComplete leaves the
 * empty-state part as it was, so callers follow it with showEmptyPosts.
 */
package de.jalvarel.app.ui.ukraine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import de.jalvarel.app.databinding.FooterUkraineHelpBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.post.views.PostFeedShimmeringView

class UkraineHelpFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout directly to this LinearLayout.
     */
    private val binding: FooterUkraineHelpBinding = FooterUkraineHelpBinding.inflate(LayoutInflater.from(context), this)
    private val retryLoading: LinearLayout = binding.retryLoading
    private val loadingShimmeringView: PostFeedShimmeringView = binding.postShimmerLoading
    private val buttonCreatePost: TextView = binding.buttonCreatePost
    private val text: AppCompatTextView = binding.textComplete

    init {
        orientation = VERTICAL
        // Full width and wrap-content height, so the footer spans the list row it is placed in.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        retryLoading.gone()
        loadingShimmeringView.visible()
        // The initial state is loading, so the footer shows a shimmer before any screen data
        // arrives.
        loadingShimmeringView.showLoading(true)
    }

    fun setCreatePostClickListener(onClick: () -> Unit) {
        buttonCreatePost.setOnClickListener {
            onClick()
        }
    }

    fun setRetryClickListener(onRetry: () -> Unit) {
        retryLoading.setOnClickListener {
            onRetry()
        }
    }

    fun showLoading(isInitialLoad: Boolean) {
        // The flag is passed through to the shimmer view. The controller passes true for a fresh
        // load and false for a next-page load.
        loadingShimmeringView.showLoading(isInitialLoad)
        loadingShimmeringView.visible()
        retryLoading.gone()
        // Loading and error states both hide the empty-state text and the create-post button.
        showEmptyPosts(false)
    }

    fun showError() {
        retryLoading.visible()
        loadingShimmeringView.gone()
        showEmptyPosts(false)
    }

    fun showComplete() {
        retryLoading.gone()
        loadingShimmeringView.gone()
    }

    /**
     * The text and the button are always shown or hidden together.
     */
    fun showEmptyPosts(isEmpty: Boolean) {
        buttonCreatePost.visibleOrGone(isEmpty)
        text.visibleOrGone(isEmpty)
    }
}
