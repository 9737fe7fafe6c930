/*
 * Models what a post's gallery shows for each post kind: None means no gallery, while every Some
 * variant carries image data and an ownership flag plus fields that only its kind uses, such as
 * market price and status or an event's date pair and finished flag. Poll keeps isDetails private,
 * so code outside it cannot read that flag.
 */
package de.jalvarel.app.ui.post.views

import de.jalvarel.app.business.model.ContentSubCategory

sealed interface GalleryData {
    data object None : GalleryData

    /**
     * Lets callers read imageData and isYours without matching each kind.
     */
    sealed interface Some : GalleryData {
        val imageData: GalleryImageData
        val isYours: Boolean
    }

    data class Post(
        override val imageData: GalleryImageData,
        val isDetails: Boolean,
        override val isYours: Boolean,
        val subCategory: ContentSubCategory,
    ) : Some

    data class Market(
        override val imageData: GalleryImageData,
        val isDetails: Boolean,
        override val isYours: Boolean,
        val marketStatus: MarketStatus?,
        val shouldShowPricePlaceholder: Boolean,
        val price: Int?,
        val isGiveaway: Boolean,
    ) : Some

    data class Event(
        override val imageData: GalleryImageData,
        val isDetails: Boolean,
        override val isYours: Boolean,
        val dateAndMonth: Pair<String, String>?,
        val hasFinished: Boolean,
    ) : Some

    data class Poll(
        override val imageData: GalleryImageData,
        private val isDetails: Boolean,
        override val isYours: Boolean,
    ) : Some
}
