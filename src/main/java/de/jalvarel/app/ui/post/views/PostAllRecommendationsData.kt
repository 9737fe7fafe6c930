/*
 * Holds a post's recommended places; only that list is readable from outside.
 */
package de.jalvarel.app.ui.post.views

import de.jalvarel.app.business.model.EmbeddedPlace

data class PostAllRecommendationsData(
    private val postId: String,
    val recommendedPlaces: List<EmbeddedPlace>,
    private val isDetails: Boolean
)
