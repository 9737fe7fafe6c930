/*
 * Page response for any page after the first.
 */
package de.jalvarel.app.business.paginated

class NextPageResponse<T>(list: List<T>, isComplete: Boolean) : PaginatedResponse<T>(list, isComplete)
