/*
 * Declares two Rx Single sources of PostValue lists, one for the business feed and one for the
 * marketplace feed.
 */
package de.jalvarel.app.business.aggregate

import de.jalvarel.app.business.model.PostValue

import io.reactivex.Single

interface AggregateFeedUseCase {

    fun getBusinessAggregatePosts(): Single<List<PostValue>>

    fun getMarketplaceAggregatePosts(): Single<List<PostValue>>
}
