/*
 * Renders the email-and-password step of sign-up from a StateFlow of AccountUiState and a
 * SharedFlow of error snapshots. The screen changes no state itself: text edits, the next action
 * and back navigation all go to the caller's callbacks. While the state reports loading, a loading
 * screen takes the place of the form. Otherwise the form shows an email field, a password field
 * with a strength meter, and a next button. getAccountEmailError turns the state's email error
 * into the string resource shown under the email field.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.account

import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import de.jalvarel.app.R
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.buttons.LoadingPrimaryActionButton
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.ui.core.commoncompose.ScreenHeader
import de.jalvarel.app.ui.core.commoncompose.error.ComposeErrorScreen
import de.jalvarel.app.ui.core.commoncompose.progress.LoadingScreen
import de.jalvarel.app.ui.core.commoncompose.theme.combine
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.OnboardingPasswordField
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.OnboardingStepperAppBar
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.OnboardingTextField

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun EmailPasswordScreen(
    modifier: Modifier = Modifier,
    accountUiStateFlow: StateFlow<AccountUiState>,
    errorData: SharedFlow<ErrorSnapshot>,
    totalSteps: Int = 0,
    currentStep: Int = 0,
    @StringRes nextButtonText: Int,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onNextClicked: () -> Unit,
    onBack: () -> Unit,
    scrollableState: ScrollState = rememberScrollState()
) {
    val accountUiState by accountUiStateFlow.collectAsState()
    // A SharedFlow has no current value, so ErrorSnapshot.Empty is shown until the first emission,
    // and each later emission replaces it.
    val errorSnapshot by errorData.collectAsState(ErrorSnapshot.Empty)
    val keyboardController = LocalSoftwareKeyboardController.current
    // Destructures a single FocusRequester from createRefs and remembers it, so the same instance
    // links the email field's Next action to the password field across recompositions.
    val (focusRequester) = remember { FocusRequester.createRefs() }

    Scaffold(
        topBar = { OnboardingStepperAppBar(steps = totalSteps, step = currentStep, onBack = { onBack() }) },
        content = { paddingValues ->
            when {
                // Loading takes priority, so the form leaves composition while a request runs. The
                // scroll position survives only because scrollableState is held outside this
                // branch.
                accountUiState.isLoading -> {
                    LoadingScreen(modifier = modifier.padding(combine(paddingValues)), text = R.string.signup_account_screen_registering)
                }
                else -> {
                    Column(
                        modifier = modifier
                            .padding(combine(paddingValues, horizontal = 16.dp))
                            .verticalScroll(state = scrollableState)
                            .testTag("SIGN_UP_EMAIL_SCREEN_CONTENT_TAG"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ScreenHeader(
                            modifier = modifier.padding(top = Spacing.lg, bottom = Spacing.xxl),
                            drawable = R.drawable.ic_onboarding_account_header,
                            title = R.string.signup_account_title
                        )

                        // errorMessage always resolves to a string, even with no error
                        // (signup_no_error), so markError alone decides whether the field is
                        // flagged.
                        OnboardingTextField(
                            testTag = "EMAIL",
                            hint = R.string.signup_label_email,
                            text = accountUiState.email,
                            errorMessage = stringResource(id = getAccountEmailError(accountUiState)),
                            markError = accountUiState.emailError != null,
                            onTextChange = { onEmailChanged(it) },
                            imeAction = ImeAction.Next,
                            onImeAction = { focusRequester.requestFocus() },
                            isEmail = true
                        )

                        OnboardingPasswordField(
                            focusRequester = focusRequester,
                            hint = R.string.signup_prompt_password,
                            password = accountUiState.password,
                            markError = accountUiState.markPasswordError,
                            checkStrength = true,
                            passwordStrengthIndex = accountUiState.passwordScore,
                            onTextChange = { password -> onPasswordChanged(password) },
                            imeAction = ImeAction.Done,
                            testTag = "PASSWORD",
                            onImeAction = {
                                keyboardController?.hide()
                                onNextClicked()
                            }
                        )

                        LoadingPrimaryActionButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp)
                                .testTag("SIGN_UP_EMAIL_SCREEN_NEXT_BUTTON_TAG"),
                            text = nextButtonText,
                            loadingText = R.string.please_wait,
                            enabled = accountUiState.email.isNotBlank() && accountUiState.passwordIsValid,
                            onButtonClicked = { onNextClicked() }
                        )
                    }
                }
            }
        }
    )

    // Composed after the Scaffold whichever branch ran, so errors are passed on during loading as
    // well.
    ComposeErrorScreen(errorSnapshot)
}

@StringRes
fun getAccountEmailError(state: AccountUiState): Int {
    // A duplicate email maps to email_exists and an invalid format maps to the format message. Any
    // other value, including null, maps to signup_no_error.
    return when (state.emailError) {
        AccountUiState.Error.EmailDuplicatedError -> R.string.email_exists
        AccountUiState.Error.EmailInvalidError -> R.string.signup_account_screen_error_email_format
        else -> R.string.signup_no_error
    }
}
