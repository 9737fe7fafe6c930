/*
 * Builds the search screen's view model by handing six injected collaborators to
 * MultiSearchViewModel. The factory keeps no state beyond these references, so every call to
 * create builds a new, separate instance from them.
 */
package de.jalvarel.app.ui.search.multiple

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.SearchInteractor
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class MultiSearchViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebaseInteractor: FirebaseInteractor,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    private val schedulers: RxSchedulers2,
    private val searchInteractor: SearchInteractor,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * It returns a MultiSearchViewModel whatever modelClass asks for. The arguments are
     * positional, so their order must match the view model's constructor. That order differs from
     * the field order here: postUpdateStreamUseCase comes before schedulers.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MultiSearchViewModel(
            errorsProcessor,
            firebaseInteractor,
            snowplowEventsReporter,
            postUpdateStreamUseCase,
            schedulers,
            searchInteractor
        ) as T
}
