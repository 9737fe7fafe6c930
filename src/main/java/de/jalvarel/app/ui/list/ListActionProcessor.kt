/*
 * Turns a stream of UI actions into a stream of reducers over ListState for a paged list. apply
 * splits actions by type into four branches, and each branch calls useCase.load with the action's
 * request and maps every status (Loading, Success, Error) to a reducer from a branch-specific
 * helper. Errors first go through errorsProcessor, so the reducer gets its processed result, not
 * the raw throwable.
 */
package de.jalvarel.app.ui.list

import de.jalvarel.app.business.common.Identifiable
import de.jalvarel.app.business.common.list.ListRequestParams
import de.jalvarel.app.business.common.list.ListUseCase
import de.jalvarel.app.business.model.ListUseCaseStatus
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.rxcomponent.RxComponentAction
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

/**
 * The use case and errors processor are shared by all four branches.
 */
class ListActionProcessor<R : ListRequestParams, T : Identifiable>(
    private val useCase: ListUseCase<R, T>,
    private val errorsProcessor: ErrorsProcessor,
) : Function<Observable<RxComponentAction>, Observable<(ListState<T>) -> ListState<T>>> {

    /**
     * flatMap starts a new load for every Refresh without cancelling earlier ones, so statuses
     * from overlapping requests can interleave; Loading and Error reducers receive the request,
     * Success only the status.
     */
    private val refresh = ObservableTransformer<ListAction.Refresh<R>, (ListState<T>) -> ListState<T>> { action ->
        action.flatMap { refreshAction ->
            useCase.load(refreshAction.request).map { status ->
                when (status) {
                    is ListUseCaseStatus.Loading -> refreshing(refreshAction.request)
                    is ListUseCaseStatus.Success -> refreshItems(status)
                    is ListUseCaseStatus.Error -> refreshError(refreshAction.request, errorsProcessor.processAndReportError(status.throwable))
                }
            }
        }
    }

    /**
     * Same as refresh, except that Success maps through refreshItemsInline; Loading and Error
     * reuse the refresh helpers.
     */
    private val refreshInline = ObservableTransformer<ListAction.RefreshInline<R>, (ListState<T>) -> ListState<T>> { action ->
        action.flatMap { refreshInlineAction ->
            useCase.load(refreshInlineAction.request).map { status ->
                when (status) {
                    is ListUseCaseStatus.Loading -> refreshing(refreshInlineAction.request)
                    is ListUseCaseStatus.Success -> refreshItemsInline(status)
                    is ListUseCaseStatus.Error -> refreshError(refreshInlineAction.request, errorsProcessor.processAndReportError(status.throwable))
                }
            }
        }
    }

    /**
     * The first-page branch maps each status with the First helpers instead of the refresh ones.
     */
    private val loadFirstPage = ObservableTransformer<ListAction.LoadFirst<R>, (ListState<T>) -> ListState<T>> { action ->
        action.flatMap { loadFirstAction ->
            useCase.load(loadFirstAction.request).map { status ->
                when (status) {
                    is ListUseCaseStatus.Loading -> loadingFirst(loadFirstAction.request)
                    is ListUseCaseStatus.Success -> resultsFirst(status)
                    is ListUseCaseStatus.Error -> errorFirst(loadFirstAction.request, errorsProcessor.processAndReportError(status.throwable))
                }
            }
        }
    }

    /**
     * For example, a LoadNext whose load emits Loading then Success yields two reducers in that
     * order: loadingNext(request), then resultsNext(status).
     */
    private val loadNextPage = ObservableTransformer<ListAction.LoadNext<R>, (ListState<T>) -> ListState<T>> { action ->
        action.flatMap { loadNextAction ->
            useCase.load(loadNextAction.request).map { status ->
                when (status) {
                    is ListUseCaseStatus.Loading -> loadingNext(loadNextAction.request)
                    is ListUseCaseStatus.Success -> resultsNext(status)
                    is ListUseCaseStatus.Error -> errorNext(loadNextAction.request, errorsProcessor.processAndReportError(status.throwable))
                }
            }
        }
    }

    /**
     * ofType checks only the raw class because R is erased at runtime, so the cast to the
     * parameterized action cannot be verified and the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(action: Observable<RxComponentAction>): Observable<(ListState<T>) -> ListState<T>> {
        val refresh = action
            .ofType(ListAction.Refresh::class.java)
            .map { it as ListAction.Refresh<R> }
            .compose(refresh)

        val refreshInline = action
            .ofType(ListAction.RefreshInline::class.java)
            .map { it as ListAction.RefreshInline<R> }
            .compose(refreshInline)

        val loadFirstPage = action
            .ofType(ListAction.LoadFirst::class.java)
            .map { it as ListAction.LoadFirst<R> }
            .compose(loadFirstPage)

        val loadNextPage = action
            .ofType(ListAction.LoadNext::class.java)
            .map { it as ListAction.LoadNext<R> }
            .compose(loadNextPage)

        // Actions of any other type pass no ofType filter and produce no reducer; merge emits
        // reducers from all branches in arrival order.
        return Observable.merge(refresh, refreshInline, loadFirstPage, loadNextPage)
    }
}
