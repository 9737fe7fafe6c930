/*
 * Renders the section header row of the mixed search results list. onBind sets a title chosen from
 * the section type and then shows exactly one of two labels: a clickable all-results link or a
 * plain result count. The click listener is replaced on every bind, so a recycled view reports the
 * section of the item it currently shows.
 */
package de.jalvarel.app.ui.search.multiple

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewSearchHeaderBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.search.multiple.MultiSearchItem.MultiSearchSectionTitle.SectionType

class MultiSearchTitleView(context: Context) : FrameLayout(context) {

    /**
     * Inflating with attachToParent set to true adds the layout's views directly as children of
     * this FrameLayout, so no addView call is needed.
     */
    private val binding = ViewSearchHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Full width and content height let the header span the whole list row.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun onBind(item: MultiSearchItem.MultiSearchSectionTitle, onAllResultsClick: (SectionType) -> Unit) {
        setTitle(item.sectionType)
        displayCount(item.count, item.shouldLink)
        binding.searchHeaderAllResults.setOnClickListener {
            onAllResultsClick(item.sectionType)
        }
    }

    private fun setTitle(sectionType: SectionType) {
        // The when is used as an argument value, so it must cover every SectionType; adding a
        // section type fails to compile until it gets a title here.
        binding.searchHeaderTitle.setText(
            when (sectionType) {
                SectionType.SECTION_POSTS -> R.string.search_posts_title
                SectionType.SECTION_MARKETPLACE -> R.string.search_marketplace_title
                SectionType.SECTION_USERS -> R.string.neighbour_
                SectionType.SECTION_GROUP -> R.string.groups
                SectionType.SECTION_ORG -> R.string.organizations
                SectionType.SECTION_BIZ -> R.string.business
                SectionType.SECTION_POI -> R.string.special_places_title
            },
        )
    }

    private fun displayCount(count: Int, shouldLinkToResultsPage: Boolean) {
        // One label is always made visible and the other gone, so they never show together. Both
        // strings take count as their format argument. With shouldLinkToResultsPage true and count
        // 12, only the link shows, formatted with 12.
        if (shouldLinkToResultsPage) {
            binding.searchHeaderAllResults.visible()
            binding.searchHeaderResultsCount.gone()
            binding.searchHeaderAllResults.text = context.getString(R.string.search_all_results, count)
        } else {
            binding.searchHeaderAllResults.gone()
            binding.searchHeaderResultsCount.visible()
            binding.searchHeaderResultsCount.text = context.getString(R.string.search_results_count, count)
        }
    }
}
