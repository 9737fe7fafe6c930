/*
 * Renders the sign-up address step as a Compose screen driven by an AddressUiState StateFlow, and
 * sends every edit and action back through caller-supplied callbacks instead of changing state
 * itself. On each recomposition the screen reads the collected state and shows either a loading
 * screen or a form with postal code, city with an autocomplete list, street and house number.
 * Focus requesters chain the keyboard's Next actions from field to field, and bring-into-view
 * requesters scroll the focused block into view. A five-character postal code switches street
 * entry from typing to a search request keyed on city and postal code. getErrorMessage turns the
 * state's error values into the string resources the fields display.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.jalvarel.app.R
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.TopAppBarHomeIconStyle
import de.jalvarel.app.design.components.buttons.PrimaryActionButton
import de.jalvarel.app.design.theme.shapeMedium
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.ui.core.commoncompose.ScreenHeader
import de.jalvarel.app.ui.core.commoncompose.error.ComposeErrorScreen
import de.jalvarel.app.ui.core.commoncompose.progress.LoadingScreen
import de.jalvarel.app.ui.core.commoncompose.theme.combine
import de.jalvarel.app.ui.core.commoncompose.theme.getTextInputHintBelow
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.InputErrorIndicator
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.OnboardingNumberField
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.OnboardingStepperAppBar
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.OnboardingTextField
import de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address.search.SearchResultContent

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Opts in to the experimental foundation and UI APIs that the bring-into-view requesters and the
 * software keyboard controller belong to.
 */
@OptIn(
        ExperimentalFoundationApi::class,
        ExperimentalComposeUiApi::class
)
/**
 * Stateless address form: every value comes from addressUiStateFlow and every change goes out
 * through a callback. isConfirmation swaps the app bar icon to close and routes both the Done key
 * and the primary button to onConfirmationEditRequested instead of onNextClicked. totalSteps and
 * currentStep default to 0 and only feed the stepper app bar. scrollableState defaults to a
 * remembered state so a caller can hoist it.
 */
@Composable
fun SignUpAddressScreen(
        modifier: Modifier = Modifier,
        onBack: () -> Unit,
        addressUiStateFlow: StateFlow<AddressUiState>,
        errorData: SharedFlow<ErrorSnapshot>,
        totalSteps: Int = 0,
        currentStep: Int = 0,
        @StringRes nextButtonText: Int,
        onPostCodeChanged: (String) -> Unit,
        onCityChanged: (String) -> Unit,
        onStreetChanged: (String) -> Unit,
        onNumberChanged: (String) -> Unit,
        onSearchRequested: (city: String, postalCode: String) -> Unit,
        onNextClicked: () -> Unit,
        isConfirmation: Boolean = false,
        onConfirmationEditRequested: () -> Unit,
        onConfirmationEditDone: () -> Unit,
        scrollableState: ScrollState = rememberScrollState(),
        onSearchResultAcknowledged: () -> Unit
) {
    // Collecting a StateFlow starts from its current value and recomposes the screen on every new
    // emission.
    val addressState = addressUiStateFlow.collectAsState()
    // A SharedFlow has no current value, so ErrorSnapshot.Empty is shown until errorData emits for
    // the first time.
    val errorState = errorData.collectAsState(initial = ErrorSnapshot.Empty)
    // Only the length is checked here: "1234" gives false and "12345" gives true, whatever the
    // characters are. The value is recomputed on every recomposition, so it follows each
    // keystroke.
    val searchFunctionEnabled = addressState.value.postalCode.length == 5

    val keyboardController = LocalSoftwareKeyboardController.current
    // The three requesters are remembered so the same instances stay attached to the city, street
    // and number fields across recompositions.
    val (focusReqCity, focusReqStreet, focusReqNumber) = remember { FocusRequester.createRefs() }
    // Scope for the suspending bringIntoView calls started from focus callbacks.
    val scope = rememberCoroutineScope()
    // Attached to the whole city column, so the autocomplete list under the field is scrolled into
    // view along with it.
    val scrollCity = remember { BringIntoViewRequester() }
    // Shared by the street and number fields, since both sit in one row.
    val scrollStreet = remember { BringIntoViewRequester() }

    val isEditSuccess = addressState.value.isEditSuccess
    // Keyed on the flag, this effect restarts whenever isEditSuccess changes. The check inside
    // means a change back to false does nothing, so onConfirmationEditDone fires once per switch
    // to true.
    LaunchedEffect(isEditSuccess) {
        if (addressState.value.isEditSuccess) onConfirmationEditDone()
    }

    // While loading, the whole form is replaced, but the error screen below is still composed.
    if (addressState.value.isLoading) {
        LoadingScreen(
                text = R.string.signup_account_screen_edit_data
        )
    } else {
        if (addressState.value.isSearchResult) {
            // The effect starts when this branch enters composition and runs once while
            // isSearchResult stays true. If the flag turns false and then true again, it runs
            // again. It runs after composition is applied, so the number field's requester is
            // attached by then. Focus moves to the house number, and then the caller is told
            // through onSearchResultAcknowledged.
            LaunchedEffect(Unit) {
                focusReqNumber.requestFocus()
                onSearchResultAcknowledged()
            }
        }
        Scaffold(
                modifier = Modifier.testTag("SIGN_UP_ADDRESS_SCREEN_CONTENT_TAG"),
                topBar = {
                    OnboardingStepperAppBar(
                            homeIconStyle =
                                    if (isConfirmation) {
                                        // In confirmation mode the user leaves the edit with a
                                        // close icon rather than stepping back.
                                        TopAppBarHomeIconStyle.CLOSE
                                    } else {
                                        TopAppBarHomeIconStyle.BACK
                                    },
                            steps = totalSteps,
                            step = currentStep,
                            onBack = { onBack() }
                    )
                }
        ) {
            it.calculateTopPadding()
            // Content is padded by the scaffold's inner padding, combined with 16dp horizontal
            // padding, and scrolls with the hoisted scroll state.
            Column(
                    modifier =
                            modifier
                                    .padding()
                                    .padding(combine(it, horizontal = 16.dp))
                                    .verticalScroll(state = scrollableState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                ScreenHeader(
                        modifier =
                                modifier.padding(
                                        top = Spacing.lg,
                                        bottom = Spacing.xxl
                                ),
                        drawable = R.drawable.ic_onboarding_address_header,
                        title = R.string.signup_address_title,
                        subtitle = R.string.signup_address_subtitle
                )

                // A message is resolved even without an error, because getErrorMessage(null)
                // returns signup_no_error. Whether it is shown is decided by markError. Next moves
                // focus straight to the city field.
                OnboardingNumberField(
                        modifier = Modifier.testTag("SIGN_UP_ADDRESS_SCREEN_POST_CODE_TEXT_TAG"),
                        hint = R.string.post_zahl,
                        text = addressState.value.postalCode,
                        errorMessage = stringResource(
                                getErrorMessage(addressState.value.postalCodeError)
                        ),
                        markError =
                                addressState.value.postalCodeError != null,
                        onTextChange = { onPostCodeChanged(it) },
                        testTag = "POST_CODE",
                        imeAction = ImeAction.Next,
                        onImeAction = {
                            focusReqCity.requestFocus()
                        }
                )
                // Grouping the field and its suggestions lets one bringIntoView call reveal both.
                Column(
                        modifier =
                                modifier
                                        .fillMaxWidth()
                                        .padding(top = 8.dp)
                                        .bringIntoViewRequester(scrollCity),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    OnboardingTextField(
                            modifier = Modifier.testTag("SIGN_UP_ADDRESS_SCREEN_CITY_TEXT_TAG"),
                            testTag = "LOCATION",
                            focusRequester = focusReqCity,
                            hint = R.string.place,
                            text = addressState.value.city,
                            errorMessage = stringResource(
                                    getErrorMessage(addressState.value.cityError)
                            ),
                            markError = addressState.value.cityError != null,
                            onTextChange = { onCityChanged(it) },
                            imeAction = ImeAction.Next,
                            onImeAction = {
                                if (searchFunctionEnabled) {
                                    // With a five-character postal code, Next on the city starts a
                                    // search instead of moving to the street, because the street
                                    // field is disabled in that mode.
                                    onSearchRequested(
                                            addressState.value.city,
                                            addressState.value.postalCode
                                    )
                                } else {
                                    // Without a complete postal code the street is typed by hand,
                                    // so focus moves to it.
                                    focusReqStreet.requestFocus()
                                }
                            },
                            onFocusEvent = {
                                scope.launch {
                                    // Any focus event on the city field scrolls the city block,
                                    // suggestions included, into view.
                                    scrollCity.bringIntoView()
                                }
                            }
                    )
                    // An empty suggestion list becomes null, so no empty bordered box is drawn.
                    val autocompleteCitiesResults =
                            addressState.value.autocompleteCitiesResults.takeIf {
                                it.isNotEmpty()
                            }
                    if (autocompleteCitiesResults != null) {
                        Column(
                                modifier =
                                        modifier
                                                .padding(bottom = 8.dp)
                                                .testTag("SIGN_UP_ADDRESS_AUTOCOMPLETE_CITY_RESULTS")
                                                .border(
                                                        1.dp,
                                                        shape = shapeMedium(),
                                                        color = Color.Black.copy(alpha = 0.1f)
                                                ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                        ) {
                            // Each suggestion is a full-width clickable row. A tap passes the city
                            // name through onCityChanged, the same path as typing it.
                            autocompleteCitiesResults.forEach { city ->
                                Row(
                                        modifier =
                                                modifier
                                                        .fillMaxWidth()
                                                        .clickable {
                                                            onCityChanged(city)
                                                        },
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                ) {
                                    SearchResultContent(
                                            result = buildAnnotatedString { append(city) },
                                            resultsSize = autocompleteCitiesResults.size,
                                            modifier = modifier,
                                    )
                                }
                            }
                        }
                    }
                }
                Row(
                        modifier =
                                modifier
                                        .padding(vertical = 8.dp)
                                        .bringIntoViewRequester(scrollStreet),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top
                ) {
                    // The weights 2.2 and 0.6 split the row, after the 16dp gap, roughly 79% to
                    // 21% between street and number. The clickable has no ripple. When the postal
                    // code has five characters, a tap here requests a search; otherwise the tap
                    // does nothing and the street field itself is editable.
                    Box(
                            modifier = Modifier.weight(2.2f).testTag(
                                    "SIGN_UP_ADDRESS_SCREEN_STREET_BOX_TAG"
                            ).clickable(
                                    interactionSource = remember {
                                        MutableInteractionSource()
                                    },
                                    indication = null
                            ) {
                                if (searchFunctionEnabled) {
                                    onSearchRequested(
                                            addressState.value.city,
                                            addressState.value.postalCode
                                    )
                                }
                            }
                    ) {
                        // No errorMessage is passed here; street and number errors share the
                        // message row below.
                        OnboardingTextField(
                                testTag = "YOUR_STREET",
                                focusRequester = focusReqStreet,
                                hint = R.string.signup_street,
                                text = addressState.value.street,
                                onTextChange = { onStreetChanged(it) },
                                markError = addressState.value.streetError != null,
                                enabled = !searchFunctionEnabled,
                                imeAction = ImeAction.Next,
                                onImeAction = { focusReqNumber.requestFocus() },
                                onFocusEvent = {
                                    scope.launch {
                                        scrollStreet.bringIntoView()
                                    }
                                }
                        )
                    }
                    Box(
                            modifier = Modifier.weight(0.6f)
                    ) {
                        // Done hides the keyboard first and then takes the same branch as the
                        // primary button, so both ways of finishing behave alike.
                        OnboardingTextField(
                                testTag = "STREET_NUMBER",
                                focusRequester = focusReqNumber,
                                hint = R.string.number_hint,
                                text = addressState.value.number,
                                onTextChange = { onNumberChanged(it) },
                                markError =
                                        addressState.value.numberError != null,
                                imeAction = ImeAction.Done,
                                onImeAction = {
                                    keyboardController?.hide()
                                    if (isConfirmation) {
                                        onConfirmationEditRequested()
                                    } else {
                                        onNextClicked()
                                    }
                                },
                                onFocusEvent = {
                                    scope.launch {
                                        // Uses scrollStreet as well, since the number field sits
                                        // in the street row.
                                        scrollStreet.bringIntoView()
                                    }
                                }
                        )
                    }
                }

                // One row serves both fields. It shows the disclaimer when neither has an error,
                // and otherwise shows a single error, the street's first. Example: with
                // StreetEmpty and NumberEmpty both set, only the street-empty message appears
                // until the street error clears.
                val hasNoInputError = (addressState.value.streetError == null) && (
                        addressState.value.numberError == null
                        )
                if (hasNoInputError) {
                    Row(
                            modifier = modifier.padding(bottom = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                    ) {
                        Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(R.string.signup_address_number_disclaimer),
                                fontSize = 12.sp,
                                style = MaterialTheme.typography.getTextInputHintBelow()
                        )
                    }
                } else {
                    Row(
                            modifier = modifier.padding(bottom = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                    ) {
                        InputErrorIndicator(
                                modifier =
                                        Modifier.fillMaxWidth()
                                                .testTag(
                                                        "SIGN_UP_ADDRESS_SCREEN_STREET_ERROR_TAG"
                                                ),
                                error =
                                        stringResource(
                                                getErrorMessage(addressState.value.streetError ?: addressState.value.numberError)
                                        )
                        )
                    }
                }

                // isLoading is fixed to false, because loading is handled by swapping in
                // LoadingScreen above.
                PrimaryActionButton(
                        modifier = Modifier.fillMaxWidth().testTag("SIGN_UP_ADDRESS_CONFIRM_TAG"),
                        isLoading = false,
                        onButtonClicked = {
                            if (isConfirmation) {
                                onConfirmationEditRequested()
                            } else {
                                onNextClicked()
                            }
                        },
                        text = nextButtonText
                )
            }
        }
    }
    // Composed after the if/else, so errors are shown over the loading screen and over the form
    // alike.
    ComposeErrorScreen(
            errorSnapshot = errorState.value
    )
}

/**
 * The when is used as an expression without an else, so it must cover every Error value plus null.
 * A new Error value therefore fails to compile until it is mapped here. Mapping null to
 * signup_no_error means stringResource always gets a valid id, even when no error is present.
 */
@StringRes
fun getErrorMessage(errorType: AddressUiState.Error?): Int {
    return when (errorType) {
        AddressUiState.Error.PostalCodeEmpty -> R.string.signup_address_postalcode_empty
        AddressUiState.Error.CityEmpty -> R.string.signup_address_city_empty
        AddressUiState.Error.StreetEmpty -> R.string.signup_address_street_empty
        AddressUiState.Error.NumberEmpty -> R.string.signup_address_number_empty
        AddressUiState.Error.PostalCodeInvalid -> R.string.signup_address_postalcode_format_error
        null -> R.string.signup_no_error
    }
}
