/*
 * Turns the street lookup for a postcode into a cold flow of screen states. Error handling is
 * delegated to the injected ComposeErrorProcessor through Kotlin class delegation, so processError
 * runs on that object. Every emitted state has isLoading false.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.search

import androidx.lifecycle.ViewModel

import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SignUpAddressSearchViewModel constructor(
    private val streetsForZipCodeUseCase: StreetsForZipCodeUseCase,
    composeErrorProcessor: ComposeErrorProcessor
) : ViewModel(), ComposeErrorProcessor by composeErrorProcessor {

    /**
     * Nothing runs until the returned flow is collected, and each collection starts a new lookup.
     */
    fun findStreetByPostalCode(postCode: String): Flow<AddressSearchUiState> = flow {
        streetsForZipCodeUseCase.streetsFromPostCode(postCode).collect { list ->
            if (list !is Resource.Error) {
                // Any resource that is not an error is cast to a success. If its data is null,
                // nothing is emitted for that item.
                val result = (list as Resource.Success<List<String>>).data ?: return@collect
                emit(
                    AddressSearchUiState(
                        isLoading = false,
                        dataSet = result
                    )
                )
            } else {
                // The error is reported with a snackbar, then an empty list is emitted so earlier
                // results are cleared.
                processError(list.throwable, uniqueError = false, showSnackbar = true)
                emit(
                    AddressSearchUiState(
                        isLoading = false,
                        dataSet = emptyList()
                    )
                )
            }
        }
    }
}
