/*
 * Models the rows of the related-posts list and supplies the identity and content checks used for
 * diffing. Ads count as the same item when their ad locations match, and posts when their ids
 * match. Content sameness is full data-class equality.
 */
package de.jalvarel.app.ui.relatedposts

import de.jalvarel.app.adserver.AdValue
import de.jalvarel.app.business.model.PostValue

sealed class RelatedPostsItem {

    data class Advertisement(val adValue: AdValue) : RelatedPostsItem()

    data class Post(val postValue: PostValue) : RelatedPostsItem()

    fun areItemsTheSame(other: RelatedPostsItem): Boolean = when (this) {
        is Advertisement -> adValue.adLocation == (other as? Advertisement)?.adValue?.adLocation
        is Post -> other is Post && postValue.id == other.postValue.id
    }

    fun areContentsTheSame(other: RelatedPostsItem): Boolean = when (this) {
        is Advertisement -> this == (other as? Advertisement)
        is Post -> this == (other as? Post)
    }
}
