/*
 * Wraps a callback into a no-argument handler that passes the item's authorId and authorType.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import de.jalvarel.app.business.model.PostAuthorType

@Suppress("FunctionName")
internal fun AuthorClickAction(
    onClick: (String, PostAuthorType) -> Unit,
    item: AggregatedPostItemData
): () -> Unit = { onClick(item.authorId, item.authorType) }
