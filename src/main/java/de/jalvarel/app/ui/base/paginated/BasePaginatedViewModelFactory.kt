/*
 * Builds the paginated list view model: the factory holds the collaborators given to its
 * constructor and passes them all into a new PaginatedViewModelImpl on every create call.
 */
package de.jalvarel.app.ui.base.paginated

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.notifications.NotificationBus
import de.jalvarel.app.business.paginated.GetPaginatedListUseCase
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class BasePaginatedViewModelFactory<USECASE : GetPaginatedListUseCase<in PaginatedRequest, *>>(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val schedulers: RxSchedulers2,
    private val notificationBus: NotificationBus,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val useCase: USECASE
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so every request yields a PaginatedViewModelImpl; the cast to T is
     * unchecked, so a wrong class only fails where the caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The star-projected use case is cast to an Any? item type to fit the constructor
        // parameter.
        @Suppress("UNCHECKED_CAST")
        return PaginatedViewModelImpl(
            errorsProcessor = errorsProcessor,
            firebase = firebase,
            notificationBus = notificationBus,
            useCase = useCase as GetPaginatedListUseCase<in PaginatedRequest, Any?>,
            postUpdateStreamUseCase = postUpdateStreamUseCase,
            schedulers = schedulers
        ) as T
    }
}
