/*
 * Page response used when the request's previous page is one.
 */
package de.jalvarel.app.business.paginated

class FirstPageResponse<T>(list: List<T>, isComplete: Boolean) : PaginatedResponse<T>(list, isComplete)
