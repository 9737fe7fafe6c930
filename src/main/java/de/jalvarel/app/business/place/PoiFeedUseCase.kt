/*
 * Contract for paged post feeds across all businesses, for one organisation and for one business,
 * each taking a nullable timestamp and a page size.
 */
package de.jalvarel.app.business.place

import de.jalvarel.app.business.model.PostValue
import io.reactivex.Single

interface PoiFeedUseCase {
    fun getAllBizFeed(timestamp: Long?, perPage: Int): Single<List<PostValue>>
    fun getOrgFeed(orgId: String, lastTimestamp: Long?, perPage: Int): Single<List<PostValue>>
    fun getBusinessFeed(businessId: String, marketplacePost: Boolean, timestamp: Long?, perPage: Int): Single<List<PostValue>>
}
