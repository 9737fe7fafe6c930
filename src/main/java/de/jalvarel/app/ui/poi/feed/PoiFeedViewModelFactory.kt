/*
 * Supplies PoiFeedViewModel instances to a ViewModelProvider, passing along the error processor,
 * Firebase interactor and the two use cases it received at construction.
 */
package de.jalvarel.app.ui.poi.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.place.PoiFeedUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class PoiFeedViewModelFactory(
        private val errorsProcessor: ErrorsProcessor,
        private val firebase: FirebaseInteractor,
        private val poiFeedUseCase: PoiFeedUseCase,
        private val postUpdateUseCase: PostUpdateStreamUseCase,
): ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not consulted, so every call returns a new PoiFeedViewModel cast unchecked to
     * T, and the factory only fits requests for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PoiFeedViewModel(errorsProcessor, firebase, poiFeedUseCase, postUpdateUseCase) as T
}
