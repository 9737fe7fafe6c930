/*
 * Declares reads of business posts and profiles as Rx Singles; only the first getPremiumFeed
 * overload takes a business id and marketplace flag, and only it defaults
 * showSponsoredOnPostHeader to false.
 */
package de.jalvarel.app.business.repository

import de.jalvarel.app.business.model.PoiProfileValue
import de.jalvarel.app.business.model.PostValue
import io.reactivex.Single

interface BusinessRepository {
    fun getPremiumFeed(businessId: String, marketPlacePosts: Boolean, timestamp: Long?, perPage: Int, showSponsoredOnPostHeader: Boolean = false): Single<List<PostValue>>
    fun getPremiumFeed(timestamp: Long?, perPage: Int, showSponsoredOnPostHeader: Boolean): Single<List<PostValue>>
    fun getAggregatedPremiumPosts(perPage: Int): Single<List<PostValue>>
    fun getBusinessProfile(id: String): Single<PoiProfileValue.BusinessProfileValue>
}
