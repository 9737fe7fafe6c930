/*
 * Supplies ThanksSharedViewModel to a ViewModelProvider and passes its four dependencies through
 * to the constructor.
 */
package de.jalvarel.app.ui.post.givethanks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class ThanksSharedViewModelFactory(
    private val createThanksMessageUseCase: CreateThanksMessageUseCase,
    private val errorsProcessor: ErrorsProcessor,
    private val userAgent: String,
    private val firebase: FirebaseInteractor
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast ignores modelClass, so any requested class receives a
        // ThanksSharedViewModel.
        return ThanksSharedViewModel(createThanksMessageUseCase, firebase, userAgent, errorsProcessor) as T
    }
}
