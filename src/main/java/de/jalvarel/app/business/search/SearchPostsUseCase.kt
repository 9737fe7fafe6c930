/*
 * Declares the post search as a paginated list use case from PaginatedRequest to PostSearchValue
 * items.
 */
package de.jalvarel.app.business.search

import de.jalvarel.app.api.model.PostSearchValue
import de.jalvarel.app.business.paginated.GetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest

interface SearchPostsUseCase : GetPaginatedListUseCase<PaginatedRequest, PostSearchValue>
