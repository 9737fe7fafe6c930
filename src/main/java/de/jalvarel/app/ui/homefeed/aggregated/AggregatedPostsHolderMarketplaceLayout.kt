/*
 * Card that hosts a horizontal RecyclerView of aggregated marketplace posts and lets callers plug
 * in a matching diff adapter. The init block sets up spacing, the layout manager and scrolling
 * once, so setAdapter only swaps the adapter.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager

import de.jalvarel.app.databinding.LayoutAggregatedPostsHolderMarketplaceBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.setMargin
import de.jalvarel.app.ui.common.list.HorizontalItemDecoration
import de.jalvarel.app.ui.post.aggregate.items.AggregatedMarketplacePost

class AggregatedPostsHolderMarketplaceLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val binding = LayoutAggregatedPostsHolderMarketplaceBinding.inflate(
            LayoutInflater.from(context), this
    )

    init {
        setMargin(8, 0, 8, 0)
        binding.recycler.apply {
            // The 4 dp gap is converted to pixels, so the spacing between items scales with screen
            // density.
            addItemDecoration(HorizontalItemDecoration(4.fromDpToPx(context)))
            // With no item animator, list changes apply without animation.
            itemAnimator = null
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                // Returning false turns off predictive animations, which fits the missing item
                // animator.
                override fun supportsPredictiveItemAnimations() = false
            }

            // Without a fling listener, no snapping is applied and flings scroll freely.
            onFlingListener = null
        }
    }

    /**
     * Accepts any BaseDiffAdapter whose item type is AggregatedMarketplacePost or a subtype of it.
     */
    fun setAdapter(adapter: BaseDiffAdapter<out AggregatedMarketplacePost, *>) {
        binding.recycler.adapter = adapter
    }
}
