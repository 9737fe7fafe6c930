package de.jalvarel.app.business.model

/**
 * Returns 0 when the map is empty.
 */
fun ReactionsCount.total() = reactionsWithCount.values.sum()

/**
 * Zero counts are dropped. For example, {A=0, B=2, C=5} with sort gives {C=5, B=2}. Equal counts
 * keep their original order.
 */
fun ReactionsCount.filterCounts(sort: Boolean): Map<ReactionType, Int> {
    val result = reactionsWithCount.filterValues { it != 0 }

    return if (sort) result.entries.sortedByDescending { it.value }.associate {
        it.key to it.value
    }
    else result
}
