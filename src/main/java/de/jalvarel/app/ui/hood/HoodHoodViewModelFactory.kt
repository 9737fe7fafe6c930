/*
 * Builds HoodHoodViewModel for ViewModelProvider, holding the five dependencies and passing them
 * to its constructor in the same order.
 */
package de.jalvarel.app.ui.hood

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.common.GoogleServicesAvailability

class HoodHoodViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val interactor: ProfileInteractor,
    private val googleServicesAvailability: GoogleServicesAvailability,
    private val schedulers: RxSchedulers2
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; a HoodHoodViewModel is returned for any requested class.
        return HoodHoodViewModel(errorsProcessor, firebase, interactor, googleServicesAvailability, schedulers) as T
    }
}
