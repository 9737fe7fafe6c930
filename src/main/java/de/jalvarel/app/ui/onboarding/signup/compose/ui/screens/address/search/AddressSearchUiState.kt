/*
 * Holds what the address search screen shows: a loading flag and the list of street strings.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.search

data class AddressSearchUiState(val isLoading: Boolean, val dataSet: List<String> = emptyList())
