/*
 * Pairs an embedded value with a flag that defaults to true.
 */
package de.jalvarel.app.ui.embedded

import de.jalvarel.app.business.model.EmbeddedValue

data class PostRecommendationsData(
    val embeddedValue: EmbeddedValue,
    val isNotPublicFeed: Boolean = true
)
