/*
 * The screen is driven by LoginFromLinkFailedViewModel. It collects the state and error flows and
 * shows the retry form until state.retrySucceeded turns true, then the success header with the
 * email app button. The retry button calls requestMagicLink with the email the caller passed in,
 * and ComposeErrorScreen is called after the column with the latest error snapshot.
 */
package de.jalvarel.app.ui.login.web

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.jalvarel.app.R
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.design.components.buttons.PrimaryActionButton
import de.jalvarel.app.ui.core.commoncompose.ScreenHeader
import de.jalvarel.app.ui.core.commoncompose.error.ComposeErrorScreen

/**
 * Shown when a login link was expired or unknown: the user can have a new link sent to the same
 * email, and after that open the email app; resetEmail leaves for the login form.
 */
@Composable
fun LoginFromLinkFailureScreen(
    modifier: Modifier = Modifier,
    viewModel: LoginFromLinkFailedViewModel,
    email: String,
    resetEmail: () -> Unit,
    openEmailApp: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    // errorData starts from ErrorSnapshot.Empty, so the first frame has a snapshot to pass before
    // the flow emits.
    val errorState by viewModel.errorData.collectAsState(initial = ErrorSnapshot.Empty)

    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Once retrySucceeded is true the retry button is no longer composed, so the link can't be
        // requested again from this screen.
        if (state.retrySucceeded) {
            ScreenHeader(
                title = stringResource(R.string.confirmation_link_requested_success_title),
                subtitle = stringResource(R.string.confirmation_link_sent_description)
            )
            PrimaryActionButton(
                text = R.string.go_to_email_app,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                onButtonClicked = openEmailApp
            )
        } else {
            ScreenHeader(
                title = stringResource(R.string.registration_expired_link_dialog_title),
                subtitle = stringResource(R.string.email_confirm_error_subtitle)
            )
            Text(text = email, modifier = Modifier.padding(top = 16.dp))
            // The button is disabled while loading, so repeated taps can't start a second request
            // before the first finishes.
            PrimaryActionButton(
                text = R.string.registration_expired_link_dialog_confirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                enabled = !state.isLoading,
                isLoading = state.isLoading,
                onButtonClicked = { viewModel.requestMagicLink(email) }
            )
        }
        // This button is shown in both states, so the user can always leave for the login form.
        TextButton(onClick = resetEmail, modifier = Modifier.padding(top = 8.dp)) {
            Text(text = stringResource(R.string.button_login))
        }
    }

    // It is called outside the Column, so it is not placed within the padded layout.
    ComposeErrorScreen(errorSnapshot = errorState)
}
