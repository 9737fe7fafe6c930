/*
 * Returns a suspending step that ignores the layout info and waits 500 ms.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import kotlinx.coroutines.delay

@Suppress("FunctionName")
internal fun LayoutInfoDelay(): suspend (LazyListLayoutInfo) -> Unit = { delay(500) }
