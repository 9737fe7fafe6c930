/*
 * Supplies the feed view model built from four injected collaborators.
 */
package de.jalvarel.app.ui.businsess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.place.PoiFeedUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class PremiumBusinessesFeedViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val poiFeedUseCase: PoiFeedUseCase,
    private val postUpdateUseCase: PostUpdateStreamUseCase
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never consulted: every request yields a PremiumBusinessesFeedViewModel, which
     * matches the class named by the controller's viewModelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PremiumBusinessesFeedViewModel(errorsProcessor, firebase, poiFeedUseCase, postUpdateUseCase) as T
}
