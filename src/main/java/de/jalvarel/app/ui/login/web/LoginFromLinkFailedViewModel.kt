/*
 * Requests a fresh login link for an email and exposes progress as a StateFlow. requestMagicLink
 * sets isLoading, then collects the interactor's flow in viewModelScope. Success clears loading
 * and sets retrySucceeded; Error clears loading and passes the throwable to the delegated error
 * processor.
 */
package de.jalvarel.app.ui.login.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.business.LoginInteractor
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginFromLinkFailedViewModel(
    private val composeErrorProcessor: ComposeErrorProcessor,
    private val interactor: LoginInteractor,
) : ViewModel(), ComposeErrorProcessor by composeErrorProcessor {
    private val _state = MutableStateFlow(LoginFromLinkFailedState())
    val state = _state.asStateFlow()

    fun requestMagicLink(email: String) {
        // Loading is set before the launch so the UI shows progress at once. Any other resource
        // state is ignored, so loading stays set until a Success or Error arrives.
        _state.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            interactor.requestLoginLinkFlow(email).collect { resource ->
                when (resource) {
                    is Resource.Success -> _state.update {
                        it.copy(isLoading = false, retrySucceeded = true)
                    }

                    is Resource.Error -> {
                        _state.update { it.copy(isLoading = false) }
                        processError(resource.throwable)
                    }

                    else -> Unit
                }
            }
        }
    }
}
