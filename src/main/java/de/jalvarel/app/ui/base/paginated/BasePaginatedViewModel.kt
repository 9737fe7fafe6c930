/*
 * Base view model for paginated lists that offers a load-more scroll listener; it calls
 * loadNextPage when more items are needed.
 */
package de.jalvarel.app.ui.base.paginated

import com.eyeem.recyclerviewtools.LoadMoreOnScrollListener
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel

abstract class BasePaginatedViewModel<T>(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor
) : BaseViewModel(errorsProcessor, firebase), PaginatedViewModel<T> {

    private val loadMoreListener = LoadMoreOnScrollListener.Listener {
        loadNextPage()
    }

    /**
     * Each access builds a new listener, and all of them share loadMoreListener.
     */
    val scrollListener: LoadMoreOnScrollListener get() = LoadMoreOnScrollListener(loadMoreListener)
}
