/*
 * Holds the state of one post detail screen: the post, an ad, related posts with two ad slots, and
 * a category, each defaulting to null or empty.
 */
package de.jalvarel.app.ui.post.details

import de.jalvarel.app.adserver.AdValue
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.relatedposts.RelatedPostsValue

data class PostDetailScreen(
    val postId: String? = null,
    val postValue: PostValue? = null,
    val adValue: AdValue? = null,
    val relatedPostsValue: List<RelatedPostsValue> = emptyList(),
    val relatedPostSlot1: AdValue? = null,
    val relatedPostSlot2: AdValue? = null,
    val category: String? = null
)
