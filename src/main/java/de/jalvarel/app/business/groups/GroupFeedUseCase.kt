/*
 * Contract for loading one group's posts, one page at a time.
 */
package de.jalvarel.app.business.groups

import de.jalvarel.app.business.model.PostValue

import io.reactivex.Single

interface GroupFeedUseCase {
    fun getFeed(id: String, lastTimestamp: Long?, perPage: Int): Single<List<PostValue>>
}
