package de.jalvarel.app.business.adserver

import de.jalvarel.app.adserver.AdValue

/**
 * Only the receiver's items are checked, so new items sharing an adLocation with each other are
 * all kept.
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
