/*
 * Contract for loading a page of the user's own feed as posts.
 */
package de.jalvarel.app.business.ownfeed

import de.jalvarel.app.business.model.PostValue

import io.reactivex.Single

interface GetOwnFeedUseCase {

    fun load(perPage: Int, isMarketplace: Boolean, lastItemTimestamp: Long? = null): Single<List<PostValue>>
}
