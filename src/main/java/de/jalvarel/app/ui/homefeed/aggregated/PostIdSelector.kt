/*
 * Selects the post id from an aggregated post item.
 */
package de.jalvarel.app.ui.homefeed.aggregated

internal val PostIdSelector: (AggregatedPostItemData) -> String = { it.id }
