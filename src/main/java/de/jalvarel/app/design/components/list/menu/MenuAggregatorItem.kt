/*
 * One tile's data; a null thumbnailUrl shows the placeholder image.
 */
package de.jalvarel.app.design.components.list.menu

data class MenuAggregatorItem(
    val key: String,
    val thumbnailUrl: String?,
    val title: String,
)
