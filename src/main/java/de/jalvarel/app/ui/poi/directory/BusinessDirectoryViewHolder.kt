/*
 * Binds rows of the business directory list: either a group row with a styled title, an optional
 * arrow and a horizontal list of places, or a row that hands aggregated business posts to a view.
 * The sealed base ties both holders to BaseDiffAdapter, which calls bind with a
 * BusinessDirectoryItem. Each subclass casts the item to the variant it expects, so the adapter
 * must pair Pois items with group holders and BusinessAggregator items with feed holders, or bind
 * throws a ClassCastException. Group holders keep their inner adapter across binds, so a recycled
 * row only swaps its place list.
 */
package de.jalvarel.app.ui.poi.directory

import android.text.SpannableString
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.business.model.DirectoryGroupType.Category
import de.jalvarel.app.business.model.DirectoryGroupType.Favorites
import de.jalvarel.app.business.model.DirectoryGroupType.Newest
import de.jalvarel.app.business.model.DirectoryGroupType.Premium
import de.jalvarel.app.databinding.ItemDirectoryGroupBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.common.semiBoldText
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.homefeed.aggregated.BusinessPostsAggregator
import de.jalvarel.app.ui.poi.create.categories.label
import de.jalvarel.app.ui.poi.directory.BusinessDirectoryItem.BusinessAggregator
import de.jalvarel.app.ui.poi.directory.BusinessDirectoryItem.Pois

sealed class BusinessDirectoryViewHolder(itemView: View) :
    BaseDiffAdapter.ViewHolder<BusinessDirectoryItem>(itemView) {

    /**
     * The click callbacks come from whoever builds the holder; the holder only wires them to the
     * arrow, choosing one by group type.
     */
    class BusinessDirectoryGroupViewHolder(
        private val picasso: Picasso,
        private val categoryClickListener: (BusinessCategory) -> Unit,
        private val newestClickListener: () -> Unit,
        private val favoritesClickListener: () -> Unit,
        binding: ItemDirectoryGroupBinding
    ) : BusinessDirectoryViewHolder(binding.root) {

        /**
         * These views are looked up once from the binding and kept, because the holder is reused
         * for many items.
         */
        private val context = itemView.context
        private val title = binding.title
        private val arrow = binding.arrow
        private val recycler = binding.recycler

        override fun bind(item: BusinessDirectoryItem) {
            with((item as Pois).item) {
                // Passes true only for the three group types that also set an arrow listener
                // below, so Premium rows and any other type hide the arrow.
                arrow.visibleOrGone(
                    directoryGroupType is Category || directoryGroupType is Newest || directoryGroupType is Favorites
                )

                when (directoryGroupType) {
                    is Category -> {
                        val businessCategory = (directoryGroupType as Category).businessCategory
                        // The localized category name is inserted into the format string and then
                        // passed again to semiBoldText, so the styling targets that inserted
                        // substring within the full title.
                        val label = businessCategory.label(context)
                        val labelText = SpannableString(
                            context.getString(
                                R.string.directory_popular_in_category_label,
                                label
                            )
                        )
                        title.text =
                            labelText.semiBoldText(context, label)
                        // The listener is replaced on every bind, so a recycled row reports the
                        // category of its current item rather than an earlier one.
                        val clickedCategory = (directoryGroupType as Category).businessCategory
                        arrow.setOnClickListener {
                            categoryClickListener.invoke(clickedCategory)
                        }
                    }
                    is Premium -> {
                        // Premium and Newest build their titles the same way, inserting the hood
                        // name and passing it to semiBoldText; only the string resource differs.
                        val hoodName = (directoryGroupType as Premium).hoodName
                        val labelText = SpannableString(
                            context.getString(
                                R.string.directory_local_partners_label,
                                hoodName
                            )
                        )
                        title.text =
                            labelText.semiBoldText(context, hoodName)
                    }
                    is Newest -> {
                        val hoodName = (directoryGroupType as Newest).hoodName
                        val labelText = SpannableString(
                            context.getString(
                                R.string.directory_newest_label,
                                hoodName
                            )
                        )
                        title.text =
                            labelText.semiBoldText(context, hoodName)
                        arrow.setOnClickListener {
                            newestClickListener.invoke()
                        }
                    }
                    is Favorites -> {
                        // Favorites has no place name to insert, so the fixed label becomes the
                        // title as is, with no semiBoldText call.
                        val hoodName = context.getString(R.string.directory_favourites_label)
                        title.text =
                            SpannableString(hoodName)
                        arrow.setOnClickListener {
                            favoritesClickListener.invoke()
                        }
                    }
                    else -> Unit
                }

                // Reuse the existing pager adapter, otherwise set up a horizontal one
                (recycler.adapter as? BusinessDirectoryPagerAdapter)?.refreshItems(pois)
                    ?: let {
                        // Runs only when the safe cast finds no BusinessDirectoryPagerAdapter,
                        // which is the first bind of this view; later binds reuse the adapter set
                        // here.
                        recycler.layoutManager = LinearLayoutManager(
                            context,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                        // The holder's Picasso instance is passed on to the inner adapter.
                        val pagerAdapter = BusinessDirectoryPagerAdapter(picasso)
                        recycler.adapter = pagerAdapter
                        // Items are loaded right after attaching, so the first bind shows the same
                        // list that a later refresh would.
                        pagerAdapter.refreshItems(pois)
                    }
            }
        }
    }

    /**
     * The aggregator view itself serves as the row's itemView, so this holder inflates no layout
     * of its own.
     */
    class BusinessFeedViewHolder(
        private val businessPostsAggregator: BusinessPostsAggregator
    ) : BusinessDirectoryViewHolder(businessPostsAggregator) {
        override fun bind(item: BusinessDirectoryItem) {
            with((item as BusinessAggregator)) {
                // Every bind forwards the item's data, replacing whatever the reused aggregator
                // showed before.
                businessPostsAggregator.setData(this.data)
            }
        }
    }
}
