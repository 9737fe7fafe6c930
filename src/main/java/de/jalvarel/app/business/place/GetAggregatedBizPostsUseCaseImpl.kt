/*
 * Loads aggregated premium posts from the business repository under a fixed limit and applies the
 * injected schedulers to the resulting Single.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.repository.BusinessRepository
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.Single

class GetAggregatedBizPostsUseCaseImpl(
    private val repository: BusinessRepository,
    private val schedulers: RxSchedulers2
) : GetAggregatedBizPostsUseCase {

    override fun load(): Single<List<PostValue>> =
        repository.getAggregatedPremiumPosts(AGGREGATED_NEWS_LIMIT)
            .applySchedulers(schedulers)

    companion object {
        // Upper bound on the number of posts asked for, passed unchanged on every load.
        private const val AGGREGATED_NEWS_LIMIT = 10
    }
}
