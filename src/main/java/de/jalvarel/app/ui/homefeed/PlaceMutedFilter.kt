package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

internal class PlaceMutedFilter(
    private val postUpdate: PostUpdate.MutedPlace,
) : (HomeFeedItem) -> Boolean {
    override fun invoke(homeFeedItem: HomeFeedItem): Boolean {
        // Only business authors can match; items with no post or another author type never match.
        val postAuthor = homeFeedItem.getPost()?.author as? PostAuthor.Business
        return postAuthor != null && postAuthor.id == postUpdate.embeddedPlaceId
    }
}
