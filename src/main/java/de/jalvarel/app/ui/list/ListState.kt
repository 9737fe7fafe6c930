package de.jalvarel.app.ui.list

import de.jalvarel.app.business.common.Identifiable
import de.jalvarel.app.business.common.list.ListRequestParams
import de.jalvarel.app.ui.base.error.ProcessedError
import de.jalvarel.app.ui.rxcomponent.RxComponentEvent
import de.jalvarel.app.business.model.ListUseCaseStatus
import de.jalvarel.app.ui.common.adapter.ListItem

/**
 * Class encapsulating possible ViewState states for [ListController]. Refresh events don't
 * emit new states, meaning the UI have to handle this a bit different. These models represent
 * the different ViewState states which can be applied to a sealed class and cases be handled via
 * 'when'-blocks..
 *
 * @property request the request params representing the current state of the list. This should
 * be emitted by {@link ListController#getRequestEvent()}
 * @property model the current [ListModel] of the list.
 */
sealed class ListState<T : Identifiable> : RxComponentEvent {

    /**
     * Declared abstract with no default, so no state can be created without the request that
     * produced it. This keeps the request paired with the model it belongs to for every subclass,
     * including the error states. ErrorFirstPage and ErrorNextPage have internal constructors and
     * an internal error property. Code outside this module can still read request and model from
     * them through this base type, but cannot build them or read their error. RefreshError exposes
     * its error publicly.
     */
    abstract val request: ListRequestParams

    /**
     * Every subclass takes the whole current model through its primary constructor, so each state
     * is a full snapshot of the list rather than a change set. A consumer can render any single
     * state without replaying earlier ones. Because every subclass is a data class, equals and
     * hashCode compare only primary-constructor properties. That is request and model, plus error
     * where present and sideEffectEvents where passed in. For every other subclass,
     * sideEffectEvents falls back to the empty list from the base class and is left out of the
     * comparison. So two states of the same subclass that differ only in side effects compare
     * equal unless that subclass lists sideEffectEvents in its constructor. The same holds for
     * copy(): it rebuilds only from constructor properties. Calling copy() on a state without its
     * own sideEffectEvents always yields the empty default.
     */
    abstract val model: ListModel<T>

    /**
     * The list is in it's initial state and nothing have happened yet.
     *
     * @property request the request params representing the current state of the list. This should
     * be emitted by {@link ListController#getRequestEvent()}
     * @property model the current [ListModel] of the list.
     */
    data class Initial<T : Identifiable>(
        override val request: ListRequestParams,
        override val model: ListModel<T>
    ) : ListState<T>()

    /**
     * Signifies that a refresh is done via [ListController.refresh] and will overwrite all existing
     * list items. For an inline refresh, use [ItemUpdateLoading].
     *
     * Should be followed by either [ListState.RefreshSuccess] or [ListState.RefreshError]
     *
     * @property request the request params representing the current state of the list. This should
     * be emitted by {@link ListController#getRequestEvent()}
     * @property model the current [ListModel] of the list.
     */
    data class Refreshing<T : Identifiable>(
        override val request: ListRequestParams,
        override val model: ListModel<T>
    ) : ListState<T>()

    /**
     * Signifies that loading the first page of items was successful and new models are available
     * to be displayed.
     *
     * This can refer to an initial load where a fresh list of items gets set for the first time, as
     * well as to the success of a refresh after calling [ListController.refresh]. In both cases,
     * the previous list should be cleared, a fresh data set added and the view scrolled to the top.
     *
     * Use this state to reset potential changes made to the list in the list of items that you
     * already might have received.
     *
     * Once a model is emitted by this ViewState, it can happen that there are less items to be
     * displayed than before. In case you manipulated the list, make sure to reset all items.
     *
     * @property request the request params representing the current state of the list. This should
     * be emitted by {@link ListController#getRequestEvent()}
     * @property model the current [ListModel] of the list.
     */
    data class ResultsFirstPage<T : Identifiable>(
        override val request: ListRequestParams,
        override val model: ListModel<T>
    ) : ListState<T>()

    /**
     * Signifies that a new list of items has been received and are available to be displayed. They
     * can be appended to UI, e.g. the loading spinner at the end of the list.
     *
     * @property request the request params representing the current state of the list. This should
     * be emitted by {@link ListController#getRequestEvent()}
     * @property model the current [ListModel] of the list.
     */
    data class ResultsNextPage<T : Identifiable>(
        override val request: ListRequestParams,
        override val model: ListModel<T>
    ) : ListState<T>()

    /**
     * Loading of the first page has been triggered.
     *
     * @property request the request params representing the current state of the list. This should
     * be emitted by {@link ListController#getRequestEvent()}
     * @property model the current [ListModel] of the list.
     */
    data class LoadingFirstPage<T : Identifiable>(
        override val request: ListRequestParams,
        override val model: ListModel<T>
    ) : ListState<T>()

    /**
     * Loading of the next page has been triggered. The view should display a loading indicator
     * at the end of the recycler view for example.
     *
     * After the loading completes successfully, one of the following states will be emitted:
     * [ListState.ResultsNextPage], [ListState.ResultsFirstPage] or [ListState.RefreshError]
     * depending on the context in which the loading happened.
     *
     * @property request the request params representing the current state of the list. This should
     * be emitted by {@link ListController#getRequestEvent()}
     * @property model the current [ListModel] of the list.
     */
    data class LoadingNextPage<T : Identifiable>(
        override val request: ListRequestParams,
        override val model: ListModel<T>
    ) : ListState<T>()

    /**
     * This is emitted when the loading of the first page did not complete successfully.
     *
     * This can refer to an error during the initial load or during a refresh operation, where the
     * old list of items should be cleared from list, because they are no longer valid or align to
     * the successfully loaded items.
     *
     * @property request the request params representing the current state of the list. This should
     * be emitted by {@link ListController#getRequestEvent()}
     * @property model the current [ListModel] of the list.
     * @property error an error wrapping a
     * {@link AbstractErrorProcessor#getStringResId string resource ID} to be displayed to the user
     */
    data class ErrorFirstPage<T : Identifiable> internal constructor(
        override val request: ListRequestParams,
        override val model: ListModel<T>,
        internal val error: ProcessedError
    ) : ListState<T>()

    /**
     * This is emitted when the loading of the next page did not complete successfully.
     *
     * Depending on the situation, display an error message/snack bar.
     *
     * @property request the request params representing the current state of the list. This should
     * be emitted by {@link ListController#getRequestEvent()}
     * @property model the current [ListModel] of the list.
     * @property error an error wrapping a
     * {@link AbstractErrorProcessor#getStringResId string resource ID} to be displayed to the user
     */
    data class ErrorNextPage<T : Identifiable> internal constructor(
        override val request: ListRequestParams,
        override val model: ListModel<T>,
        internal val error: ProcessedError
    ) : ListState<T>()

    /**
     * Signifies that an update on a single item in the list is going to happen and should be
     * visually indicated to the user.
     *
     * Should be followed by either the [ListState.ItemUpdateSuccess] or [ListState.ItemUpdateError]
     *
     * @property request the request params representing the current state of the list. This should
     * be emitted by {@link ListController#getRequestEvent()}
     * @property model the current [ListModel] of the list.
     */
    data class ItemUpdateLoading<T : Identifiable>(
        override val request: ListRequestParams,
        override val model: ListModel<T>
    ) : ListState<T>()

    /**
     * Signifies that an item in the list has been updated successfully. The changed item will
     * always be part of the [ListState.model], however when using a [de.jalvarel.app.business.common.list.handler.ListModelUpdateHandler]
     * to handle inline updates of list items, it's required to process the item in the [sideEffectEvents].
     *
     * @property request the request params representing the current state of the list. This should
     * be emitted by {@link ListController#getRequestEvent()}
     * @property model the current [ListModel] of the list.
     */
    data class ItemUpdateSuccess<T : Identifiable>(
        override val request: ListRequestParams,
        override val model: ListModel<T>,
        override val sideEffectEvents: List<RxComponentEvent>
    ) : ListState<T>()

    /**
     * Signifies that loading of an inline updated item from the remote source failed.
     *
     * Display an error to the user to signal that the operation has failed.
     *
     * @property request the request params representing the current state of the list. This should
     * be emitted by {@link ListController#getRequestEvent()}
     * @property model the current [ListModel] of the list.
     */
    data class ItemUpdateError<T : Identifiable>(
        override val request: ListRequestParams,
        override val model: ListModel<T>,
        override val sideEffectEvents: List<RxComponentEvent>
    ) : ListState<T>()

    /**
     * Signifies that loading of an inline updated item from the remote source was successful. This
     * happens when the list is being updated by emitting a
     * [de.jalvarel.app.business.common.list.ListModelUpdateEvent].
     *
     * @property request the request params representing the current state of the list. This should
     * be emitted by {@link ListController#getRequestEvent()}
     * @property model the current [ListModel] of the list.
     */
    data class RefreshInlineSuccess<T : Identifiable>(
        override val request: ListRequestParams,
        override val model: ListModel<T>
    ) : ListState<T>()

    /**
     * This state is being emitted when a refresh operation is requested via [ListController.refresh].
     * The list might have been updated, however not all the old items were cleared. Depending on the
     * situation, display an error message/snack bar.
     *
     * @property request the request params representing the current state of the list. This should
     * be emitted by {@link ListController#getRequestEvent()}
     * @property model the current [ListModel] of the list.
     * @property error an error wrapping a
     * {@link AbstractErrorProcessor#getStringResId string resource ID} to be displayed to the user
     */
    data class RefreshError<T : Identifiable>(
        override val request: ListRequestParams,
        override val model: ListModel<T>,
        val error: ProcessedError
    ) : ListState<T>()

    /**
     * This state is the counterpart to [ListState.RefreshError] and should be used to indicate
     * to the UI that a refresh action was successful.
     *
     * @property request the request params representing the current state of the list. This should
     *  be emitted by {@link ListController#getRequestEvent()}
     * @property model the current [ListModel] of the list.
     */
    data class RefreshSuccess<T : Identifiable>(
        override val request: ListRequestParams,
        override val model: ListModel<T>
    ) : ListState<T>()

    /**
     * Side effect events of a [ListState]. Side effects are events which should be handled
     * by the UI. The controller can access these events as well to chain any follow up events and
     * emit them.
     */
    open val sideEffectEvents: List<RxComponentEvent> =
        emptyList()
}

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
                completeFooter = if (result.request.isComplete) ListItem.Complete else null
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
                completeFooter = if (result.request.isComplete) ListItem.Complete else null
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
                completeFooter = if (result.request.isComplete) ListItem.Complete else null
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
                completeFooter = if (result.request.isComplete) ListItem.Complete else null
            )
        )
    }
}
