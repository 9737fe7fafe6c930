/*
 * Updates a request from a paged result, marking it complete when nextPage is null.
 */
package de.jalvarel.app.business.common.list

import de.jalvarel.app.business.model.ListValue

fun <R : PaginatedListRequest> R.update(listValue: ListValue.Paginated<*>): R {
    return this.set<R>(listValue.nextPage, listValue.nextPage == null)
}
