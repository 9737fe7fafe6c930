/*
 * Defines the two kinds of directory row, a Pois group and an aggregated-posts row. Each row's
 * areContentsTheSame returns true only for the same kind with equal data-class fields, and false
 * for the other kind.
 */
package de.jalvarel.app.ui.poi.directory

import de.jalvarel.app.business.model.BusinessDirectoryPois
import de.jalvarel.app.ui.homefeed.aggregated.AggregatedPostsData

sealed interface BusinessDirectoryItem {
    fun areContentsTheSame(other: Any): Boolean

    data class Pois(val item: BusinessDirectoryPois) : BusinessDirectoryItem {
        override fun areContentsTheSame(other: Any): Boolean = other is Pois && this == other
    }

    data class BusinessAggregator(val data: AggregatedPostsData) : BusinessDirectoryItem {
        override fun areContentsTheSame(other: Any): Boolean =
            other is BusinessAggregator && this == other
    }
}
