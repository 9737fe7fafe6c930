/*
 * Decides, for an incoming event and the latest list state, which load action to run. Requests are
 * built from the current state by the three supplied functions: resetFunc for the first load and
 * pull-to-refresh, refreshFunc for an inline refresh, and nextFunc for the next page. An event
 * that doesn't fit the state becomes IgnoreAction, such as a refresh while the first page or a
 * refresh is still loading, or a next page once the request is complete.
 */
package de.jalvarel.app.ui.list

import de.jalvarel.app.business.common.Identifiable
import de.jalvarel.app.business.common.list.ListRequestParams
import de.jalvarel.app.business.common.list.PaginatedListRequest
import de.jalvarel.app.ui.rxcomponent.IgnoreAction
import de.jalvarel.app.ui.rxcomponent.RxComponentAction
import de.jalvarel.app.ui.rxcomponent.RxComponentEvent
import io.reactivex.functions.BiFunction
import kotlin.math.floor
import kotlin.math.roundToInt

class ListEventProcessor<R : ListRequestParams, T : Identifiable>(
    private val nextFunc: ListState<*>.() -> R,
    private val resetFunc: ListState<*>.() -> R,
    private val refreshFunc: (ListState<*>.() -> R)?
) : BiFunction<RxComponentEvent, ListState<T>, RxComponentAction> {

    override fun apply(event: RxComponentEvent, state: ListState<T>): RxComponentAction {
        return when {
            // The first load starts only from the Initial state, so any LoadInitial arriving after
            // loading has begun is dropped.
            event is ListEvent.LoadInitial -> {
                if (state is ListState.Initial) {
                    ListAction.LoadFirst(resetFunc.invoke(state))
                } else IgnoreAction
            }
            event is ListEvent.Refresh -> {
                when (state) {
                    is ListState.Initial -> IgnoreAction
                    is ListState.Refreshing -> IgnoreAction
                    is ListState.LoadingFirstPage -> IgnoreAction
                    else -> ListAction.Refresh(resetFunc.invoke(state))
                }
            }
            // refreshFunc must be non-null whenever RefreshInline can arrive in a loaded state;
            // otherwise the !! throws.
            event is ListEvent.RefreshInline -> {
                when (state) {
                    is ListState.Initial -> IgnoreAction
                    is ListState.Refreshing -> IgnoreAction
                    is ListState.LoadingFirstPage -> IgnoreAction
                    else -> ListAction.RefreshInline(refreshFunc!!.invoke(state))
                }
            }
            // Paging is skipped while a first page, a refresh or another next page is loading.
            event is ListEvent.LoadNextPage -> {
                when (state) {
                    is ListState.Refreshing -> IgnoreAction
                    is ListState.LoadingFirstPage -> IgnoreAction
                    is ListState.LoadingNextPage -> IgnoreAction
                    is ListState.RefreshInlineSuccess -> if (state.request.isComplete) IgnoreAction else {
                        val pageSize: Int = 20

                        // Next page follows from the number of items already loaded
                        val nextPage = floor(state.model.items.size.toFloat() / pageSize).roundToInt() + 1
                        val requestState = (state.request as PaginatedListRequest).set<PaginatedListRequest>(nextPage)
                        val request = nextFunc.invoke(state.copy(request = requestState))

                        ListAction.LoadNext(request)
                    }
                    else -> {
                        if (state.request.isComplete) {
                            IgnoreAction
                        } else {
                            ListAction.LoadNext(nextFunc.invoke(state))
                        }
                    }
                }
            }
            else -> IgnoreAction
        }
    }
}
