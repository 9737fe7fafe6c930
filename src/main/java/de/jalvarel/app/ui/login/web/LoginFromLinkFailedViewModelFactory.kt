/*
 * Builds LoginFromLinkFailedViewModel from the processor and interactor it was given.
 */
package de.jalvarel.app.ui.login.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.LoginInteractor
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor

class LoginFromLinkFailedViewModelFactory(
    private val composeErrorProcessor: ComposeErrorProcessor,
    private val interactor: LoginInteractor,
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The cast is unchecked: whatever modelClass is requested, this factory returns a
     * LoginFromLinkFailedViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        LoginFromLinkFailedViewModel(composeErrorProcessor, interactor) as T
}
