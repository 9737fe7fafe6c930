package de.jalvarel.app.ui.homefeed.aggregated

import androidx.compose.foundation.lazy.LazyListLayoutInfo

// Reports the first visible item whose offset lies within 0..100 px of the list start.
@Suppress("FunctionName")
internal fun FirstVisibleItemReporter(
    data: AggregatedPostsData,
    onItemView: (String) -> Unit
): suspend (LazyListLayoutInfo) -> Unit = firstVisible@ {
    // No report when no visible item starts within 0..100 px, e.g. offsets -20 or 150.
    val topFirstVisibleItem = it.visibleItemsInfo.firstOrNull { info -> info.offset in 0..100 } ?: return@firstVisible
    // Visible indices past the last post are skipped instead of indexing out of range.
    if (topFirstVisibleItem.index <= data.items.lastIndex) {
        onItemView(data.items[topFirstVisibleItem.index].id)
    }
}
