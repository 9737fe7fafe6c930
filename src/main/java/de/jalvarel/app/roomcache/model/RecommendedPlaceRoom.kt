package de.jalvarel.app.roomcache.model

/**
 * Cached place reference holding only the id and its placeType string.
 */
data class RecommendedPlaceRoom(
    val id: String,
    val placeType: String
) {
}
