/*
 * Contract for loading one page of a topic's posts as a single reactive list.
 */
package de.jalvarel.app.business.themes

import de.jalvarel.app.business.model.PostValue

import io.reactivex.Single

interface GetThemedFeedUseCase {
    fun load(topic: String, perPage: Int, timestamp: Long? = null): Single<List<PostValue>>
}
