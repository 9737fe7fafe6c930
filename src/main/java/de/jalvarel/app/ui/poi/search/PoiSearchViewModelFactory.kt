/*
 * Builds PoiSearchViewModel with its two dependencies, because the default factory can only call a
 * no-argument constructor.
 */
package de.jalvarel.app.ui.poi.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class PoiSearchViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked: a PoiSearchViewModel is returned whatever modelClass asks for.
        return PoiSearchViewModel(errorsProcessor, firebase) as T
    }
}
