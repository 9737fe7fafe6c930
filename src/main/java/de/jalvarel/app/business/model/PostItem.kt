/*
 * Compares two list entries in two ways: same item by post id or ad location, same contents by
 * full data equality, never matching a post against an ad.
 */
package de.jalvarel.app.business.model

sealed class PostItem {
    fun areItemsTheSame(other: PostItem) = when (this) {
        is PostValue -> other is PostValue && id == other.id
        is PostAdItem -> other is PostAdItem && adValue.adLocation == other.adValue.adLocation
    }

    fun areContentsTheSame(other: PostItem) = when (this) {
        is PostValue -> other is PostValue && this == other
        is PostAdItem -> other is PostAdItem && this == other
    }
}
