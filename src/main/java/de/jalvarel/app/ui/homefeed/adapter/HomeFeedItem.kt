/*
 * Feed row model that takes its layout type, id and timestamp from the post, falling back to
 * teaserType, an empty id and 0 when there is no post.
 */
package de.jalvarel.app.ui.homefeed.adapter

import de.jalvarel.app.business.model.PostValue

open class HomeFeedItem(
    val post: PostValue? = null,
    teaserType: Int = 0
) {
    val layoutType = post?.layoutType ?: teaserType
    val id = post?.id.orEmpty()
    val updatedTimestamp: Long = post?.updatedTimestamp ?: 0
}
