/*
 * One related-posts section of a parent post, with an optional category and ad placement.
 */
package de.jalvarel.app.business.relatedposts

import de.jalvarel.app.business.model.PostValue

data class RelatedPostsValue(
    private val parentPost: PostValue,
    val categoryId: Int? = null,
    val localizedCategory: String? = null,
    val adPlacementValue: AdPlacementValue = AdPlacementValue.Empty,
    val posts: List<PostValue> = emptyList(),
) {
    /**
     * An empty title means no category, even with an id set.
     */
    fun hasCategory(): Boolean = categoryId != null && !localizedCategory.isNullOrEmpty()
}
