package de.jalvarel.app.ui.list

import de.jalvarel.app.business.common.Identifiable
import de.jalvarel.app.business.common.list.ListRequestParams
import de.jalvarel.app.business.model.ListUseCaseStatus
import de.jalvarel.app.ui.base.error.ProcessedError
import de.jalvarel.app.ui.common.adapter.ListItem

/**
 * Keeps the loaded items and the complete footer, so the list stays visible while it reloads.
 */
fun <T : Identifiable> refreshing(request: ListRequestParams): (ListState<T>) -> ListState<T> {
    return { state ->
        ListState.Refreshing(
            request,
            state.model.copy(
                loadingFooter = null,
                errorFooter = null
            )
        )
    }
}

/**
 * Items are left as they were and all footers are cleared, so the error travels only in the state,
 * not in the list.
 */
fun <T : Identifiable> refreshError(
    request: ListRequestParams,
    error: ProcessedError
): (ListState<T>) -> ListState<T> {
    return { state ->
        ListState.RefreshError(
            request,
            state.model.copy(
                loadingFooter = null,
                errorFooter = null,
                completeFooter = null
            ),
            error
        )
    }
}

/**
 * Replaces the items outright. The complete footer shows only when the request reports it is
 * complete.
 */
fun <T : Identifiable> refreshItems(
    result: ListUseCaseStatus.Success<*, T>
): (ListState<T>) -> ListState<T> {
    return { state ->
        ListState.RefreshSuccess(
            result.request,
            state.model.copy(
                items = result.values,
                loadingFooter = null,
                errorFooter = null,
                completeFooter = if (result.request.isComplete()) ListItem.Complete else null
            )
        )
    }
}

/**
 * Builds the same model as refreshItems; only the resulting state type differs.
 */
fun <T : Identifiable> refreshItemsInline(
    result: ListUseCaseStatus.Success<*, T>
): (ListState<T>) -> ListState<T> {
    return { state ->
        ListState.RefreshInlineSuccess(
            result.request,
            state.model.copy(
                items = result.values,
                loadingFooter = null,
                errorFooter = null,
                completeFooter = if (result.request.isComplete()) ListItem.Complete else null
            )
        )
    }
}

/**
 * Keeps the items and any complete footer. The loading footer is built with true here and false in
 * loadingNext.
 */
fun <T : Identifiable> loadingFirst(request: ListRequestParams): (ListState<T>) -> ListState<T> {
    return { state ->
        ListState.LoadingFirstPage(
            request,
            state.model.copy(
                loadingFooter = ListItem.LoadingFooter(true),
                errorFooter = null
            )
        )
    }
}

/**
 * Unlike errorNext, no error footer is added to the list; the error lives only in the state.
 */
fun <T : Identifiable> errorFirst(
    request: ListRequestParams,
    error: ProcessedError
): (ListState<T>) -> ListState<T> {
    return { state ->
        ListState.ErrorFirstPage(
            request,
            state.model.copy(
                loadingFooter = null,
                errorFooter = null,
                completeFooter = null
            ),
            error
        )
    }
}

fun <T : Identifiable> resultsFirst(
    result: ListUseCaseStatus.Success<*, T>
): (ListState<T>) -> ListState<T> {
    return { state ->
        ListState.ResultsFirstPage(
            result.request,
            state.model.copy(
                items = result.values,
                loadingFooter = null,
                errorFooter = null,
                completeFooter = if (result.request.isComplete()) ListItem.Complete else null
            )
        )
    }
}

/**
 * Clears the complete footer so it never shows together with the loading footer.
 */
fun <T : Identifiable> loadingNext(request: ListRequestParams): (ListState<T>) -> ListState<T> {
    return { state ->
        ListState.LoadingNextPage(
            request,
            state.model.copy(
                loadingFooter = ListItem.LoadingFooter(false),
                errorFooter = null,
                completeFooter = null
            )
        )
    }
}

fun <T : Identifiable> errorNext(
    request: ListRequestParams,
    error: ProcessedError
): (ListState<T>) -> ListState<T> {
    return { state ->
        ListState.ErrorNextPage(
            request,
            state.model.copy(
                loadingFooter = null,
                errorFooter = ListItem.ErrorFooter(error),
                completeFooter = null
            ),
            error
        )
    }
}

fun <T : Identifiable> resultsNext(
    result: ListUseCaseStatus.Success<*, T>
): (ListState<T>) -> ListState<T> {
    // union builds an ordered set: equals decides duplicates and the earlier copy keeps its place,
    // e.g. [a, b] with [b, c] gives [a, b, c].
    return { state ->
        ListState.ResultsNextPage(
            result.request,
            state.model.copy(
                // appends the new page to the loaded items, dropping duplicates
                items = state.model.items.union(result.values).toList(),
                loadingFooter = null,
                errorFooter = null,
                completeFooter = if (result.request.isComplete()) ListItem.Complete else null
            )
        )
    }
}
