/*
 * Binds an item's id to a click callback as a no-argument handler.
 */
package de.jalvarel.app.ui.homefeed.aggregated

@Suppress("FunctionName")
internal fun PostClickAction(
    onClick: (String) -> Unit,
    item: AggregatedPostItemData
): () -> Unit = { onClick(item.id) }
