/*
 * Builds a BusinessListViewModel for a ViewModelProvider, handing it the error processor, Firebase
 * interactor, business-list and post-update use cases, Rx schedulers and profile interactor held
 * by this factory.
 */
package de.jalvarel.app.ui.poi.list.business

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.place.GetBusinessListUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class BusinessListViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val getBusinessListUseCase: GetBusinessListUseCase,
    private val schedulers2: RxSchedulers2,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val profileInteractor: ProfileInteractor
): ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast is unchecked because modelClass is ignored: a BusinessListViewModel comes back for
     * any requested class, so this factory should only be asked for that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return BusinessListViewModel(
            errorsProcessor,
            firebase,
            getBusinessListUseCase,
            schedulers2,
            postUpdateStreamUseCase,
            profileInteractor
        ) as T
    }
}
