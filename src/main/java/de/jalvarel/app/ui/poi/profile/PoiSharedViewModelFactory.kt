/*
 * Builds PoiSharedViewModel instances for a ViewModelProvider from the error processor, Firebase
 * interactor, guestbook and feed use cases and display density it holds. create ignores modelClass
 * and casts a fresh PoiSharedViewModel to T without a check, so every request yields that class.
 */
package de.jalvarel.app.ui.poi.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.place.GuestBookUseCase
import de.jalvarel.app.business.place.PoiFeedUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class PoiSharedViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val guestBookUseCase: GuestBookUseCase,
    private val poiFeedUseCase: PoiFeedUseCase,
    private val displayMetricsDensity: Float
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        PoiSharedViewModel(
            errorsProcessor,
            firebase,
            guestBookUseCase,
            poiFeedUseCase,
            displayMetricsDensity
        ) as T

}
