/*
 * Copies an API exploration tile into a business data class, tagging it with a caller-supplied
 * TileType.
 */
package de.jalvarel.app.business.homefeed

import de.jalvarel.app.api.model.explorationtiles.ExplorationTilesItem

data class ExplorationTilesItemData(
    val ctaText: String,
    val ctaUrl: String,
    val icon: String,
    val count: Int,
    val type: TileType
)

fun ExplorationTilesItem.toData(tileType: TileType) = ExplorationTilesItemData(
    ctaText, ctaUrl, icon, count, tileType
)
