/*
 * Builds PoiInfoViewModel from the error processor and Firebase interactor it was given. create
 * does not check modelClass and casts the new instance to T.
 */
package de.jalvarel.app.ui.poi.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class PoiInfoViewModelFactory(
        private val errorsProcessor: ErrorsProcessor,
        private val firebase: FirebaseInteractor) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = PoiInfoViewModel(errorsProcessor, firebase) as T
}
