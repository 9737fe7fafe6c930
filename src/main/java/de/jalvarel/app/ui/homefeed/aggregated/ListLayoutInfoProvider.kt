/*
 * Supplies a function that reads the list state's current layout info each time it is called.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

@Suppress("FunctionName")
internal fun ListLayoutInfoProvider(listState: LazyListState): () -> LazyListLayoutInfo = { listState.layoutInfo }
