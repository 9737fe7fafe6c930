/*
 * Builds SignUpAddressSearchViewModel for ViewModelProvider, passing it the use case and error
 * processor held by this factory.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor

class SignUpAddressSearchViewModelFactory constructor(
    private val streetsForZipCodeUseCase: StreetsForZipCodeUseCase,
    private val composeErrorProcessor: ComposeErrorProcessor
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass: each call returns a new SignUpAddressSearchViewModel that shares the
     * same two dependencies.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SignUpAddressSearchViewModel(streetsForZipCodeUseCase, composeErrorProcessor) as T
}
