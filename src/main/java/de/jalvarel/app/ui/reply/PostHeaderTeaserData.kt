/*
 * Pairs a post author's name with its update time for a header teaser.
 */
package de.jalvarel.app.ui.reply

import java.util.Date

data class PostHeaderTeaserData(
    val authorName: String,
    val updatedAt: Date
)
