/*
 * Marketplace feed footer that inflates its layout into itself and reflects a Footer item's flags.
 * Click listeners are set once and stay in place across binds. bind only toggles which parts are
 * visible.
 */
package de.jalvarel.app.ui.marketplace

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.jalvarel.app.databinding.FooterMarketplaceFeedViewBinding
import de.jalvarel.app.ui.common.visibleOrGone

class MarketplaceFeedFooterView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
   */
  private val binding = FooterMarketplaceFeedViewBinding.inflate(LayoutInflater.from(context), this, true)
  private val buttonCreatePost = binding.buttonCreatePost

  init {
    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
  }

  fun setCreatePostClickListener(onClick: () -> Unit) {
    buttonCreatePost.setOnClickListener { onClick() }
  }

  fun setRetryClickListener(onRetry: () -> Unit) {
    binding.retryLoading.setRetryClickListener(onRetry)
  }

  fun bind(item: MarketplaceFeedItem.Footer) {
    // Sets the retry widget to its error display first; the line below shows it only when isError
    // holds.
    binding.retryLoading.showError()
    buttonCreatePost.visibleOrGone(item.isComplete)
    binding.imageComplete.visibleOrGone(item.isComplete)
    binding.textComplete.visibleOrGone(item.isComplete)
    binding.retryLoading.visibleOrGone(item.isError)
    binding.shimmeringLayout.visibleOrGone(item.isLoading)
    // This needs both flags: loading with isInitialLoad false shows only the shimmer.
    binding.initialLoadingOnly.visibleOrGone(item.isLoading && item.isInitialLoad)
  }
}
