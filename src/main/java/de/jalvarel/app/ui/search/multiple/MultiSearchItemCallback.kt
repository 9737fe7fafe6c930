/*
 * Tells a list differ how to match search rows between an old and a new list. Rows must first
 * share a runtime class, and then each kind is matched on a stable key. Matched rows are compared
 * with their equals to decide whether they need rebinding.
 */
package de.jalvarel.app.ui.search.multiple

import androidx.recyclerview.widget.DiffUtil

internal class MultiSearchItemCallback : DiffUtil.ItemCallback<MultiSearchItem>() {
    override fun areItemsTheSame(oldItem: MultiSearchItem, newItem: MultiSearchItem): Boolean {
        // Equal classes guarantee that each cast below succeeds. The when has no else, so a new
        // MultiSearchItem subclass will not compile until it gets a branch here.
        return if (oldItem::class.java == newItem::class.java) {
            when (oldItem) {
                is MultiSearchItem.MultiSearchGroup -> {
                    (newItem as MultiSearchItem.MultiSearchGroup).value.id == oldItem.value.id
                }

                is MultiSearchItem.MultiSearchPost -> {
                    (newItem as MultiSearchItem.MultiSearchPost).value.id == oldItem.value.id
                }

                is MultiSearchItem.MultiSearchFooter -> {
                    (newItem as MultiSearchItem.MultiSearchFooter).footerType == oldItem.footerType
                }

                is MultiSearchItem.MultiSearchUser -> {
                    (newItem as MultiSearchItem.MultiSearchUser).value.id == oldItem.value.id
                }

                is MultiSearchItem.MultiSearchPoi.MultiSearchSpecialPlace -> {
                    (newItem as MultiSearchItem.MultiSearchPoi.MultiSearchSpecialPlace).value.id == oldItem.value.id
                }

                is MultiSearchItem.MultiSearchPoi.MultiSearchOrgs -> {
                    (newItem as MultiSearchItem.MultiSearchPoi.MultiSearchOrgs).value.id == oldItem.value.id
                }

                is MultiSearchItem.MultiSearchPoi.MultiSearchBiz -> {
                    (newItem as MultiSearchItem.MultiSearchPoi.MultiSearchBiz).value.id == oldItem.value.id
                }

                is MultiSearchItem.MultiSearchSectionTitle -> {
                    (newItem as MultiSearchItem.MultiSearchSectionTitle).sectionType == oldItem.sectionType
                }

                is MultiSearchItem.MultiSearchHeader -> {
                    // Any two headers count as the same row, so a new query or count updates it in
                    // place through areContentsTheSame.
                    true
                }
            }
        } else {
            false
        }
    }

    /**
     * Relies on the overridden equals of each subclass. A footer whose type changes never reaches
     * this method, because its type is its identity.
     */
    override fun areContentsTheSame(oldItem: MultiSearchItem, newItem: MultiSearchItem): Boolean {
        return oldItem == newItem
    }
}
