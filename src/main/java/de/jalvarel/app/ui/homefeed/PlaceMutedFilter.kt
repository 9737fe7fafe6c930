/*
 * Predicate matching feed items whose post author is an organisation with the same id as the muted
 * place's embeddedPlaceId.
 */
package de.jalvarel.app.ui.homefeed

import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.ui.homefeed.adapter.HomeFeedItem

private class PlaceMutedFilter(
    private val place: PostUpdate.MutedPlace
) : (HomeFeedItem) -> Boolean {
    override fun invoke(adapterItem: HomeFeedItem): Boolean {
        // A null post and any other author type give false.
        return when (val author = adapterItem.post?.author) {
            is PostAuthor.Org -> author.id == place.embeddedPlaceId
            else -> false
        }
    }
}
