/*
 * One category of related posts, which defaults to a null category with no posts.
 */
package de.jalvarel.app.business.relatedposts

import de.jalvarel.app.business.model.PostValue

data class RelatedPostsGroupValue(
    val categoryId: Int? = null,
    val posts: List<PostValue> = listOf()
)
