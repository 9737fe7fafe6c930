/*
 * Renders a password-reset form from a StateFlow of UI state and a SharedFlow of error snapshots,
 * and hands every user action to caller-supplied callbacks without changing state itself. The
 * state decides whether a progress bar shows, whether the confirm button is enabled and whether
 * the expired-link dialog appears. Error snapshots feed a shared error composable drawn last in
 * the content. Typed text only appears once the caller emits new state, because the field displays
 * state.password.
 */
package de.jalvarel.app.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import de.jalvarel.app.R
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.JalvarelTopAppBar
import de.jalvarel.app.design.components.buttons.PrimaryActionButton
import de.jalvarel.app.design.theme.olive
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.ui.core.commoncompose.ScreenHeader
import de.jalvarel.app.ui.core.commoncompose.error.ComposeErrorScreen
import de.jalvarel.app.ui.core.commoncompose.theme.combine
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.OnboardingPasswordField

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ResetPasswordScreen(
    stateFlow: StateFlow<ResetPasswordUiState>,
    errorData: SharedFlow<ErrorSnapshot>,
    onPasswordChanged: (String) -> Unit,
    onResetClicked: () -> Unit,
    onDialogConfirmClicked: () -> Unit,
    onDialogDismissClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
) {
    // A StateFlow always holds a current value, so no initial value is needed; each emission
    // recomposes the screen.
    val state by stateFlow.collectAsState()
    // A SharedFlow has no current value, so ErrorSnapshot.Empty is used until the first snapshot
    // arrives.
    val errorState by errorData.collectAsState(initial = ErrorSnapshot.Empty)

    Scaffold(
        topBar = {
            JalvarelTopAppBar(
                text = "",
                onHomeClicked = onBackButtonClicked,
                elevation = 0.dp
            )
        },
        content = { paddingValues ->
            if (state.isLoading) {
                // Uses the same combined padding as the form column, so the bar starts at the same
                // inset as the form.
                Row(
                    modifier = Modifier.padding(combine(paddingValues, horizontal = 16.dp, vertical = 32.dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = olive)
                }
            }

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The Scaffold padding is merged with the fixed 16dp and 32dp insets so the form
                // clears the top bar.
                Column(
                    modifier = Modifier.padding(combine(paddingValues, horizontal = 16.dp, vertical = 32.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ScreenHeader(
                        modifier = Modifier.padding(top = Spacing.lg, bottom = Spacing.xxxxl),
                        drawable = R.drawable.ic_onboarding_lock,
                        title = R.string.reset_password_header_title
                    )
                    // The error text is always empty, so only markPasswordError highlights the
                    // field. The strength index is -1 while passwordValidation is null. Pressing
                    // Done calls onResetClicked directly, the same callback as the button.
                    OnboardingPasswordField(
                        hint = R.string.reset_password_password_hint,
                        password = state.password,
                        error = "",
                        markError = state.markPasswordError,
                        checkStrength = true,
                        passwordStrengthIndex = state.passwordValidation?.score ?: -1,
                        onTextChange = { password -> onPasswordChanged(password) },
                        imeAction = ImeAction.Done,
                        onImeAction = { onResetClicked() }
                    )
                    // Enabled only when a validation result exists and reports valid; a null
                    // result disables the button. isLoading is fixed to false, so progress shows
                    // only through the bar above.
                    PrimaryActionButton(
                        text = R.string.reset_password_confirm_button,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        enabled = state.passwordValidation?.isValid ?: false,
                        isLoading = false,
                        onButtonClicked = onResetClicked
                    )
                }
            }

            if (state.invalidTokenError) {
                // Shown on every recomposition while invalidTokenError is true, so it stays up
                // until the callbacks lead to state with the flag cleared.
                ExpiredResetLinkAlertDialog(
                    onDialogConfirmClicked = onDialogConfirmClicked,
                    onDialogDismissClicked = onDialogDismissClicked
                )
            }

            ComposeErrorScreen(errorSnapshot = errorState)
        }
    )
}

@Composable
fun ExpiredResetLinkAlertDialog(
    onDialogConfirmClicked: () -> Unit,
    onDialogDismissClicked: () -> Unit,
) {
    // Dismiss requests are ignored, so the dialog can only be left through its two buttons.
    AlertDialog(
        onDismissRequest = {
            // outside taps and back presses do nothing
        },
        confirmButton = {
            TextButton(onClick = onDialogConfirmClicked) {
                Text(text = stringResource(id = R.string.registration_expired_link_dialog_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = onDialogDismissClicked) {
                Text(text = stringResource(id = R.string.registration_expired_link_dialog_dismiss))
            }
        },
        title = {
            Text(text = stringResource(id = R.string.registration_expired_link_dialog_title))
        },
        text = {
            Text(text = stringResource(id = R.string.registration_expired_link_dialog_text))
        }
    )
}
