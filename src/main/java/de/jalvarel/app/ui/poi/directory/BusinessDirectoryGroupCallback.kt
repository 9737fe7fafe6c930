/*
 * Tells DiffUtil how directory rows match. The aggregator row matches any other aggregator row,
 * and Pois rows match by directoryGroupType, so a group keeps its row when its contents change.
 * Content comparison is delegated to the items.
 */
package de.jalvarel.app.ui.poi.directory

import androidx.recyclerview.widget.DiffUtil

class BusinessDirectoryGroupCallback : DiffUtil.ItemCallback<BusinessDirectoryItem>() {
    override fun areItemsTheSame(
        oldItem: BusinessDirectoryItem,
        newItem: BusinessDirectoryItem
    ): Boolean {
        // Items of different kinds never match; two Pois groups of the same directoryGroupType
        // count as the same row.
        return (oldItem is BusinessDirectoryItem.BusinessAggregator && newItem is BusinessDirectoryItem.BusinessAggregator) ||
            (oldItem is BusinessDirectoryItem.Pois && newItem is BusinessDirectoryItem.Pois &&
                oldItem.item.directoryGroupType == newItem.item.directoryGroupType)
    }

    override fun areContentsTheSame(
        oldItem: BusinessDirectoryItem,
        newItem: BusinessDirectoryItem
    ): Boolean = oldItem.areContentsTheSame(newItem)
}
