/*
 * Feed footer that switches among shimmer loading, a retry error, the empty prompt and a
 * completion image. Each show method hides the views of the other states. showEmpty always sets
 * the completion image to the opposite of the empty prompt.
 */
package de.jalvarel.app.themes.christmas

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.jalvarel.app.databinding.FooterChristmasFeedBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone

class ChristmasFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = FooterChristmasFeedBinding.inflate(LayoutInflater.from(context), this)

    private val shimmer = binding.postShimmerLoading
    private val retryLoading = binding.retryLoading
    private val christmasGiftIcon = binding.christmasGiftIcon
    private val buttonCreatePost = binding.buttonCreatePost
    private val text = binding.textComplete
    private val imageComplete = binding.imageComplete
    private val decorations = binding.layoutChristmasDecoration.root

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Starts in the initial-loading state, so the footer shows a shimmer before the first
        // screen update arrives.
        shimmer.showLoading(true)
        retryLoading.hideAll()
    }

    fun setCreatePostClickListener(onClick: () -> Unit) {
        buttonCreatePost.setOnClickListener {
            onClick.invoke()
        }
    }

    fun setRetryClickListener(onRetry: () -> Unit) {
        retryLoading.setRetryClickListener(onRetry)
    }

    fun showLoading(isInitialLoading: Boolean) {
        shimmer.showLoading(isInitialLoading)
        retryLoading.hideAll()
        shimmer.visible()
        // showEmpty(false) makes the completion image visible, so it must be hidden again after
        // this call; swapping the two lines would leave it showing.
        showEmpty(show = false)
        imageComplete.gone()
    }

    fun showError() {
        retryLoading.showError()
        shimmer.gone()
        showEmpty(show = false)
        imageComplete.gone()
    }

    /**
     * Leaves the empty prompt and the completion image untouched, so callers set them through
     * showEmpty first.
     */
    fun showComplete() {
        retryLoading.hideAll()
        shimmer.gone()
    }

    fun showEmpty(show: Boolean) {
        christmasGiftIcon.visibleOrGone(show)
        buttonCreatePost.visibleOrGone(show)
        text.visibleOrGone(show)
        decorations.visibleOrGone(show)
        imageComplete.visibleOrGone(!show)
    }
}
