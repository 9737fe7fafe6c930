/*
 * Creates the add-place view model with injected dependencies, regardless of which class the
 * provider asks for.
 */
package de.jalvarel.app.ui.poi.create.google

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.place.UnclaimedProfileCreateUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class AddGooglePlaceViewModelFactory(
        private val errorsProcessor: ErrorsProcessor,
        private val firebase: FirebaseInteractor,
        private val createPlaceUseCase: UnclaimedProfileCreateUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is requested, this returns a new AddGooglePlaceViewModel cast to T, and
        // every model it creates shares these same three dependency instances.
        return AddGooglePlaceViewModel(errorsProcessor, firebase, createPlaceUseCase) as T
    }

}
