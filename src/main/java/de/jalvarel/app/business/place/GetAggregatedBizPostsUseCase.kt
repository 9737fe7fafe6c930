/*
 * Contract for loading a list of posts as one asynchronous result.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PostValue

import io.reactivex.Single

interface GetAggregatedBizPostsUseCase {
    fun load(): Single<List<PostValue>>
}
