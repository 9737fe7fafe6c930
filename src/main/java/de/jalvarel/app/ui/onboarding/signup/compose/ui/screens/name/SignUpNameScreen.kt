/*
 * Renders the sign-up step that collects first name, last name and gender from a NameUiState flow
 * and reports each edit back through callbacks. While the state is loading it shows only a loading
 * screen; otherwise a Scaffold holds a scrollable form with a stepper top bar. The same screen is
 * also used for editing in a confirmation flow. In that case isConfirmation switches the top bar
 * icon and the action of the main button, and a LaunchedEffect reports a successful edit. An error
 * overlay driven by a separate SharedFlow is composed after both branches.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.name

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import de.jalvarel.app.R
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.TopAppBarHomeIconStyle
import de.jalvarel.app.design.components.buttons.PrimaryActionButton
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.ui.core.commoncompose.ScreenHeader
import de.jalvarel.app.ui.core.commoncompose.error.ComposeErrorScreen
import de.jalvarel.app.ui.core.commoncompose.progress.LoadingScreen
import de.jalvarel.app.ui.core.commoncompose.theme.combine
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.InputErrorIndicator
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.OnboardingLastNameAbbreviation
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.OnboardingRadioGroup
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.OnboardingStepperAppBar
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.OnboardingTextField

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The caller owns all data: this composable keeps no form state of its own beyond focus and
 * scroll, and it only forwards user input through the callbacks. totalSteps and currentStep
 * default to 0 and are passed unchanged to the stepper bar.
 */
@Composable
fun SignUpNameGenderScreen(
    modifier: Modifier = Modifier,
    nameUiStateFlow: StateFlow<NameUiState>,
    errorData: SharedFlow<ErrorSnapshot>,
    totalSteps: Int = 0,
    currentStep: Int = 0,
    @StringRes nextButtonText: Int,
    onFirstNameChanged: (name: String) -> Unit,
    onLastNameChanged: (lastName: String) -> Unit,
    onGenderChanged: (gender: Int) -> Unit,
    onNextClicked: () -> Unit,
    onBack: () -> Unit,
    isConfirmation: Boolean = false,
    onConfirmationEditRequested: () -> Unit,
    onConfirmationEditDone: () -> Unit,
    onLastNameAbbreviatedToggled: (Boolean) -> Unit,
    scrollableState: ScrollState = rememberScrollState()
) {
    // Collecting the StateFlow makes every new NameUiState recompose the whole screen, so field
    // text always mirrors the state's name and lastName.
    val state: NameUiState by nameUiStateFlow.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The remember call keeps one FocusRequester across recompositions. That way the requester
    // attached to the last-name field is the same one the first field's IME action calls.
    val lastNameFocusRequester = remember { FocusRequester() }

    // A SharedFlow has no current value, so ErrorSnapshot.Empty is used until the first snapshot
    // is emitted.
    val errorSnapshot by errorData.collectAsState(initial = ErrorSnapshot.Empty)

    // The effect is keyed on isEditSuccess, so it restarts only when that flag changes. It reports
    // once per switch to true rather than on every recomposition while the flag stays true.
    LaunchedEffect(state.isEditSuccess) {
        if (state.isEditSuccess) {
            onConfirmationEditDone()
        }
    }

    // While loading, the form and its top bar are not composed at all, so none of the input
    // callbacks can fire.
    if (state.isLoading) {
        LoadingScreen(modifier = modifier, text = R.string.signup_account_screen_edit_data)
    } else {
        // The inner content padding the Scaffold passes as `it` is merged with Spacing.lg for the
        // Column, so the form does not sit under the top bar.
        Scaffold(
            modifier = Modifier.testTag("signUpScreenContent"),
            topBar = {
                OnboardingStepperAppBar(
                    homeIconStyle = if (isConfirmation) TopAppBarHomeIconStyle.CLOSE else TopAppBarHomeIconStyle.BACK,
                    steps = totalSteps,
                    step = currentStep,
                    onBack = onBack
                )
            }
        ) {
            // The scroll state is a parameter, so a caller can supply its own and observe or drive
            // the position.
            Column(
                modifier = modifier
                    .padding(combine(it, Spacing.lg))
                    .verticalScroll(scrollableState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ScreenHeader(
                    modifier.padding(top = Spacing.lg, bottom = Spacing.xxl),
                    R.drawable.ic_onboarding_name_header,
                    R.string.signup_name_title,
                    R.string.signup_name_subtitle
                )
                // Each of the two name boxes gets weight 1f, so they split the row width equally
                // after the Spacing.lg gap.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.lg),
                    verticalAlignment = Alignment.Top
                ) {
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // Pressing Next on the keyboard moves focus to the last-name field through
                        // the shared FocusRequester.
                        OnboardingTextField(
                            testTag = "FIRST_NAME",
                            text = state.name,
                            markError = state.nameError != null,
                            hint = R.string.signup_registration_name,
                            imeAction = ImeAction.Next,
                            onTextChange = onFirstNameChanged,
                            onImeAction = {
                                lastNameFocusRequester.requestFocus()
                            })
                    }
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // Done ends input by hiding the keyboard and clearing focus instead of
                        // moving on.
                        OnboardingTextField(
                            testTag = "LAST_NAME",
                            text = state.lastName,
                            markError = state.lastNameError != null,
                            focusRequester = lastNameFocusRequester,
                            hint = R.string.signup_last_name,
                            imeAction = ImeAction.Done,
                            onTextChange = onLastNameChanged,
                            onImeAction = {
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            })
                    }
                }
                // Both name fields share one error row, shown when either field has an error. Its
                // text comes from getNameError, so only one message appears at a time.
                if (state.nameError != null || state.lastNameError != null) {
                    Row(
                        modifier = modifier.padding(bottom = Spacing.md),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        InputErrorIndicator(
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("signUpScreenNameErrorTag"),
                            error = stringResource(
                                getNameError(
                                    state
                                )
                            )
                        )
                    }
                }

                // Shows namePreview with the abbreviation switch. Toggling it only calls
                // onLastNameAbbreviatedToggled; the preview updates when new state arrives.
                OnboardingLastNameAbbreviation(
                    state.namePreview,
                    state.lastNameAbbreviated,
                    onLastNameAbbreviatedToggled
                )
                // The order of this array is the on-screen order of the options: woman, man,
                // diverse, no disclosure.
                val genders = intArrayOf(
                    R.string.signup_gender_choice_woman,
                    R.string.signup_gender_choice_man,
                    R.string.signup_gender_choice_diverse,
                    R.string.signup_gender_choice_no_disclosure
                )
                // Turns the stored gender code into the option's string resource. For example,
                // gender 2 gives signup_gender_choice_no_disclosure, which is the fourth option
                // listed. Any other code gives -1, which matches no option.
                val gender = when (state.gender) {
                    0 -> R.string.signup_gender_choice_woman
                    1 -> R.string.signup_gender_choice_man
                    2 -> R.string.signup_gender_choice_no_disclosure
                    3 -> R.string.signup_gender_choice_diverse
                    else -> -1
                }
                // error is always passed. Without a GenderEmpty error it is the signup_no_error
                // string.
                OnboardingRadioGroup(
                    modifier = Modifier.testTag("signUpScreenGenderRadioTag"),
                    options = genders,
                    selected = gender,
                    error = stringResource(getGenderError(state)),
                    onSelected = {
                        val genderInt = when (it) {
                            // The reverse of the mapping above, so choosing diverse reports 3 and
                            // no disclosure reports 2. Any resource not listed falls back to 2.
                            // The keyboard is hidden and focus cleared before onGenderChanged is
                            // called.
                            R.string.signup_gender_choice_woman -> 0
                            R.string.signup_gender_choice_man -> 1
                            R.string.signup_gender_choice_no_disclosure -> 2
                            R.string.signup_gender_choice_diverse -> 3
                            else -> 2
                        }
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        onGenderChanged(genderInt)
                    }
                )
                // The button text comes from the caller, so one screen can label it for both the
                // sign-up step and the confirmation edit.
                PrimaryActionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("signUpScreenNameConfirmTag"),
                    text = nextButtonText,
                    onButtonClicked = {
                        if (isConfirmation) {
                            // In confirmation mode the button asks for the edit to be saved;
                            // completion comes back later through isEditSuccess.
                            onConfirmationEditRequested()
                        } else {
                            // Outside confirmation mode the button simply moves on to the next
                            // step.
                            onNextClicked()
                        }
                    }
                )
            }
        }
    }
    // Because it sits outside the if/else, the error overlay is composed both while loading and
    // over the form.
    ComposeErrorScreen(errorSnapshot)
}

/**
 * Only GenderEmpty gives a specific message; a null or any other genderError gives
 * signup_no_error.
 */
private fun getGenderError(state: NameUiState): Int {
    return if (state.genderError == NameUiState.Error.GenderEmpty) {
        R.string.signup_name_screen_error_gender_empty
    } else {
        R.string.signup_no_error
    }
}

/**
 * The first-name check comes first. When both names are too short, only the first-name message is
 * shown. An error that is non-null but not one of these two values gives signup_no_error.
 */
private fun getNameError(state: NameUiState): Int {
    return when {
        state.nameError == NameUiState.Error.NameTooShort -> R.string.signup_name_screen_error_name_empty
        state.lastNameError == NameUiState.Error.LastNameTooShort -> R.string.signup_name_screen_error_lastname_empty
        else -> R.string.signup_no_error
    }
}
