/*
 * Wraps a page of identifiable items together with a nullable next page number.
 */
package de.jalvarel.app.business.model

import de.jalvarel.app.business.common.Identifiable

sealed class ListValue<out T : Identifiable> {
    data class Paginated<T : Identifiable>(
        val items: List<T>,
        val nextPage: Int?
    ) : ListValue<T>()
}
