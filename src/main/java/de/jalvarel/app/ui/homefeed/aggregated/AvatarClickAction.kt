/*
 * Builds a no-argument avatar tap handler that forwards the item's authorId and authorType, just
 * as AuthorClickAction does.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import de.jalvarel.app.business.model.PostAuthorType

@Suppress("FunctionName")
internal fun AvatarClickAction(
    onClick: (String, PostAuthorType) -> Unit,
    item: AggregatedPostItemData
): () -> Unit = { onClick(item.authorId, item.authorType) }
