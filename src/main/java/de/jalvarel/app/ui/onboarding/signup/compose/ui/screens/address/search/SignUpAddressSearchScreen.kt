/*
 * Shows a searchable list of address strings during sign-up and filters it on the device by the
 * text typed into the search app bar. The typed text is kept in saveable local state that starts
 * from searchTerm. While addressData.isLoading is true, a centered spinner takes the place of the
 * list. Otherwise each case-insensitive match can be tapped, and if nothing matches, the typed
 * text itself is offered instead; both choices go to onItemSelected. The error screen is composed
 * after the Scaffold, whether or not data is loading.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import de.jalvarel.app.R
import de.jalvarel.app.design.components.JalvarelSearchAppBar
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.ui.core.commoncompose.error.ComposeErrorScreen
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingInputTextMain
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingRadioTextSelected
import de.jalvarel.app.ui.core.commoncompose.theme.stepperFilled

/**
 * addressData defaults to a loading state, so a caller that passes no data sees only the spinner.
 */
@Composable
@Suppress("LongMethod", "UnusedPrivateMember")
fun SignUpAddressSearchScreen(
    modifier: Modifier = Modifier,
    searchTerm: String = "",
    addressData: AddressSearchUiState = AddressSearchUiState(isLoading = true),
    errorSnapshot: ErrorSnapshot = ErrorSnapshot.Empty,
    onItemSelected: (String) -> Unit,
    onBack: () -> Unit,
) {
    // searchTerm only sets the starting value. Later changes to the parameter do not reset the
    // text, while rememberSaveable keeps whatever the user typed across configuration changes.
    var searchText by rememberSaveable { mutableStateOf(searchTerm) }
    val appBarPlaceholder = stringResource(id = R.string.signup_search_street)
    Scaffold(
        topBar = {
            JalvarelSearchAppBar(
                searchText = searchText,
                placeholderText = appBarPlaceholder,
                onSearchTextChanged = { searchText = it },
                onClearClick = { searchText = "" },
                onHomeClicked = onBack,
                testTag = "YOUR_STREET_SEARCH"
            )
        }
    ) { padding ->
        if (addressData.isLoading) {
            // While loading, no filtering runs and no list is built, so dataSet is not read.
            Column(
                modifier = Modifier.fillMaxSize().padding(padding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(color = stepperFilled)
            }
        } else {
            // An empty query shows the whole dataset. Otherwise substring matching ignores case:
            // for ["Hauptstraße", "Bahnhofstr"], the query "HAUPT" keeps only "Hauptstraße" and
            // "ofs" keeps only "Bahnhofstr". A query of only spaces counts as non-empty here, so
            // it still filters.
            val dataResult = when (searchText.isNotEmpty()) {
                true -> {
                    addressData.dataSet.filter {
                        it.contains(searchText, ignoreCase = true)
                    }
                }

                else -> {
                    addressData.dataSet
                }
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding)
            ) {
                when {
                    dataResult.isEmpty() -> {
                        // isBlank is tested here while the filter tested isNotEmpty. So an empty
                        // dataset with no query, or a query of only spaces that matches nothing,
                        // renders an empty list.
                        when (searchText.isBlank()) {
                            true -> {}
                            else -> {
                                // When nothing matches, this single row lets the user submit the
                                // raw typed text as their choice.
                                item {
                                    Row(
                                        modifier = modifier.clickable {
                                            onItemSelected.invoke(searchText)
                                        },
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top,
                                    ) {
                                        SearchResultContent(
                                            modifier = modifier,
                                            result = buildAnnotatedString {
                                                // The italic prompt comes from a string resource and
                                                // is followed by the query in quotes in the selected
                                                // color. Typing Foo gives the prompt followed by
                                                // "Foo".
                                                withStyle(
                                                    style = SpanStyle(
                                                        color = onboardingInputTextMain,
                                                        fontStyle = FontStyle.Italic,
                                                    ),
                                                ) {
                                                    append(
                                                        stringResource(
                                                            id =
                                                            R.string.signup_search_address_use_typed_search
                                                        )
                                                    )
                                                }
                                                withStyle(
                                                    SpanStyle(
                                                        color = onboardingRadioTextSelected,
                                                    )
                                                ) {
                                                    append(" \"$searchText\"")
                                                }
                                            },
                                            resultsSize = dataResult.size
                                        )
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        // Each row passes its own matched string to onItemSelected and spans the
                        // full width, so a tap anywhere on the row selects it.
                        items(dataResult) {
                            Row(
                                modifier = modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        onItemSelected.invoke(it)
                                    },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // Every row gets the same resultsSize, the total number of matches
                                // for the current query.
                                SearchResultContent(
                                    modifier = modifier,
                                    result = buildAnnotatedString { append(it) },
                                    resultsSize = dataResult.size
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Composed on every pass, whatever the loading and search state; ErrorSnapshot.Empty is the
    // default when the caller supplies no error.
    ComposeErrorScreen(errorSnapshot = errorSnapshot)
}
