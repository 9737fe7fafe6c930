/*
 * Shows one related-posts group: a header, a category line, a see-more button and a two-column
 * grid of posts with an optional ad. bind fills the texts from the group and wires the button to
 * the caller's callback. It then builds the item list and hands it to the adapter. The grid's span
 * lookup reads items back from that adapter, so an ad row spans both columns while each post takes
 * one.
 */
package de.jalvarel.app.ui.relatedposts

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.relatedposts.AdPlacementValue
import de.jalvarel.app.business.relatedposts.RelatedPostsValue
import de.jalvarel.app.databinding.LayoutRelatedPostsBinding
import kotlin.math.min

@SuppressLint("ViewConstructor")
// It requires a Context / picasso etc to function so a default view constructor is not required
class RelatedPostsView(
    val picasso: Picasso,
    val firebase: FirebaseInteractor,
    context: Context
) : FrameLayout(context) {
    val binding = LayoutRelatedPostsBinding.inflate(LayoutInflater.from(context), this)
    private val categoryText: TextView = binding.categories
    private val itemsInText: TextView = binding.itemsIn
    private val actionButton: Button = binding.buttonSeeMore
    private val recyclerView: RecyclerView = binding.relatedPostsRv
    /**
     * Created before the init block runs, because the span lookup and the RecyclerView both
     * reference it there.
     */
    var relatedPostsAdapter: MarketplaceRelatedPostListItemAdapter = MarketplaceRelatedPostListItemAdapter(picasso, firebase)

    init {
        // Two columns; the list itself does not scroll and skips predictive animations
        val gridManager = object : GridLayoutManager(context, 2) {
            override fun canScrollVertically() = false

            override fun supportsPredictiveItemAnimations() = false
        }
        gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Posts take one of the two columns; the only other item type, the ad, fills the
                // whole row.
                return if (relatedPostsAdapter.getItem(position) is RelatedPostsItem.Post) {
                    1
                } else {
                    2
                }
            }
        }

        // With no item animator, list refreshes appear without change animations.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = gridManager
        recyclerView.adapter = relatedPostsAdapter
    }

    fun bind(relatedGroup: RelatedPostsValue, onActionButtonClick: (RelatedPostsValue) -> Unit) {
        itemsInText.text = getGroupTitle(relatedGroup)
        categoryText.text = getGroupTitleCategory(relatedGroup)
        actionButton.text = getActionButtonTitle(relatedGroup)
        // The listener is set again on each bind, so a click reports the group from the latest
        // bind.
        actionButton.setOnClickListener {
            onActionButtonClick(relatedGroup)
        }
        relatedPostsAdapter.refreshItems(getRelatedItems(relatedGroup))
    }

    private fun getRelatedItems(relatedGroup: RelatedPostsValue): List<RelatedPostsItem> = mutableListOf<RelatedPostsItem>().apply {
        relatedGroup.posts.forEach { add(RelatedPostsItem.Post(it)) }
        addAdvertisement(this, relatedGroup.adPlacementValue)
    }

    private fun addAdvertisement(list: MutableList<RelatedPostsItem>, adPlacementValue: AdPlacementValue) {
        if (adPlacementValue is AdPlacementValue.Ad) {
            // The ad goes at index min(2, size). With 5 posts it lands after the first two and
            // fills the second row alone; with 1 post it follows that post; with no posts it is
            // the only item.
            list.add((min(2, list.size)), RelatedPostsItem.Advertisement(adPlacementValue.adValue))
        }
    }

    private fun getGroupTitle(relatedGroup: RelatedPostsValue): String =
        if (relatedGroup.hasCategory()) {
            context.getString(R.string.related_posts_same_category_header)
        } else {
            context.getString(R.string.related_posts_different_category_header)
        }

    private fun getGroupTitleCategory(relatedGroup: RelatedPostsValue): String =
        if (relatedGroup.hasCategory() && !relatedGroup.localizedCategory.isNullOrEmpty()) {
            relatedGroup.localizedCategory!!
        } else {
            context.getString(R.string.related_posts_category_marketplace)
        }

    private fun getActionButtonTitle(relatedGroup: RelatedPostsValue): String =
        if (relatedGroup.hasCategory()) {
            context.getString(R.string.related_posts_same_category_footer)
        } else {
            context.getString(R.string.related_posts_different_category_footer_marketplace)
        }
}
