/*
 * Declares ad loading for a list of slots or for fixed screens, each returned as a Flow of ad
 * lists.
 */
package de.jalvarel.app.business.adserver

import de.jalvarel.app.adserver.AdLocation
import de.jalvarel.app.adserver.AdValue

import kotlinx.coroutines.flow.Flow

interface AdServerUseCase {

    fun getAds(slots: List<AdLocation>, category: String? = null): Flow<List<AdValue>>

    fun getAdsForPostDetail(): Flow<List<AdValue>>

    fun getAdsForEventsPostDetail(): Flow<List<AdValue>>

    fun getAdsForRelatedPosts(category: String?): Flow<List<AdValue>>
}

/**
 * Keeps the receiver's order and appends each argument item whose adLocation no receiver item has;
 * checks run against the receiver, not the growing copy, so [A] plus [A', B, B'] gives [A, B, B'].
 */
fun List<AdValue>.addWithoutDuplicates(list: List<AdValue>): List<AdValue> {
    val mutable = toMutableList()
    list.forEach { newItem ->
        if (none { it.adLocation == newItem.adLocation }) {
            mutable.add(newItem)
        }
    }
    return mutable
}
