/*
 * An adapter delegate claims every LoadingFooter item of the list, inflates the shimmer layout
 * once per holder, and on each bind hands the item to its holder, which toggles just one view's
 * visibility.
 */
package de.jalvarel.app.ui.common.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import de.jalvarel.app.databinding.LayoutPmShimmerBinding
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.adapter.ListItem

/**
 * Shimmering placeholder for the private conversation list while a page loads; the extra rows
 * (initialLoadingOnly) show only on the first load.
 */
class PmLoadingFooterDelegate : AbsListItemAdapterDelegate<ListItem.LoadingFooter, ListItem, PmLoadingFooterDelegate.Companion.ViewHolder>() {

    /**
     * attachToParent is false because RecyclerView adds the row to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutPmShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean = item is ListItem.LoadingFooter

    override fun onBindViewHolder(item: ListItem.LoadingFooter, holder: ViewHolder, payloads: MutableList<Any>) = holder.bind(item)

    companion object {
        class ViewHolder(private val binding: LayoutPmShimmerBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: ListItem.LoadingFooter) {
                // This is set on every bind because a holder can be recycled between a first-load
                // footer and a later one.
                binding.initialLoadingOnly.visibleOrGone(item.isInitialLoad)
            }
        }
    }
}
