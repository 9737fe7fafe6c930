/*
 * Reports a list request's outcome: values with the request that produced them, a failure, or
 * loading.
 */
package de.jalvarel.app.business.model

import de.jalvarel.app.business.common.Identifiable
import de.jalvarel.app.business.common.list.ListRequestParams

sealed class ListUseCaseStatus<out R : ListRequestParams, out T : Identifiable> {
    data class Success<R : ListRequestParams, T : Identifiable>(
        val values: List<T>,
        val request: R
    ) : ListUseCaseStatus<R, T>()

    data class Error<R : ListRequestParams, T : Identifiable>(
        val throwable: Throwable
    ) : ListUseCaseStatus<R, T>()

    /**
     * A single shared object; covariant type parameters let it stand in for any ListUseCaseStatus
     * type.
     */
    object Loading : ListUseCaseStatus<ListRequestParams, Identifiable>()
}
