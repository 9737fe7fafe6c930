/*
 * Loads one page of posts as a Single, given an optional start time and page size.
 */
package de.jalvarel.app.business.eventsfeed

import de.jalvarel.app.business.model.PostValue
import io.reactivex.Single

interface GetEventsFeedUseCase {
    fun load(
        startTimeFuture: Long?,
        perPage: Int,
    ): Single<List<PostValue>>
}
