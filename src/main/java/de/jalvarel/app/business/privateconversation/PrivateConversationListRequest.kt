/*
 * Describes one page request for private conversations (page, page size, optional query and sort)
 * and produces updated copies for paging.
 */
package de.jalvarel.app.business.privateconversation

import de.jalvarel.app.business.common.list.PaginatedListRequest

data class PrivateConversationListRequest(
    override val nextPage: Int = 1,
    val perPage: Int = 20,
    val query: String? = null,
    val sortBy: String? = null,
    override val isComplete: Boolean = false
) : PaginatedListRequest {
    /**
     * A null nextPage resets paging to page 1.
     */
    override fun <R : PaginatedListRequest> set(nextPage: Int?, isComplete: Boolean, perPage: Int): R =
        copy(nextPage = nextPage ?: 1, perPage = perPage, isComplete = isComplete) as R
}
