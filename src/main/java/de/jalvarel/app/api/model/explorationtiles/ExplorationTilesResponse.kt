/*
 * Wraps the tiles in a map from string keys to tile items.
 */
package de.jalvarel.app.api.model.explorationtiles

data class ExplorationTilesResponse(val tiles: Map<String,ExplorationTilesItem>)
