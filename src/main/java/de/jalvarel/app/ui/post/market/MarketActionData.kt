/*
 * Bundles the state for a market post's actions: ownership, item status, a messaging id, contact
 * visibility, the embedded post and label resources.
 */
package de.jalvarel.app.ui.post.market

import androidx.annotation.StringRes

import de.jalvarel.app.business.model.EmbeddedPost

data class MarketActionData(
    val isYours: Boolean,
    val status: MarketItemStatus,
    val idForPm: String,
    val shouldShowContactSeller: Boolean,
    val embeddedPost: EmbeddedPost,
    @StringRes val soldRes: Int,
    @StringRes val contactRes: Int
)
