/*
 * Builds RequestDataViewModel from its three injected dependencies for ViewModelProvider, which
 * keeps the created instance for its owner and reuses it across configuration changes.
 */
package de.jalvarel.app.ui.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.info.RequestDataUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class RequestDataViewModelFactory(
    private val useCase: RequestDataUseCase,
    private val firebase: FirebaseInteractor,
    private val errorsProcessor: ErrorsProcessor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the unchecked cast holds only when RequestDataViewModel is the
        // class requested.
        return RequestDataViewModel(useCase, firebase, errorsProcessor) as T
    }
}
