/*
 * Renders the final sign-up step as a scrollable summary of the entered name and address. Each
 * field carries an edit icon that hands a SignUpRoute back to the caller so it can navigate to
 * that step. A primary button finishes the flow through onConfirmationConfirmed. The screen keeps
 * no state of its own beyond the scroll position, and every action leaves through the two
 * callbacks.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.confirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.jalvarel.app.R
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.buttons.PrimaryActionButton
import de.jalvarel.app.ui.core.commoncompose.BackPressHandler
import de.jalvarel.app.ui.core.commoncompose.ScreenHeader
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingPromptTextMain
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.OnboardingTextFieldTrailingAction
import de.jalvarel.app.ui.onboarding.signup.compose.ui.navigation.SignUpRoute

/**
 * Shows fullName and fullAddress exactly as passed in. scrollableState defaults to a remembered
 * state, and a caller or test can pass its own to read or drive the scroll position.
 */
@Composable
fun SignUpConfirmationScreen(
    modifier: Modifier = Modifier,
    fullName: String,
    fullAddress: String,
    onConfirmationRequested: (SignUpRoute) -> Unit,
    scrollableState: ScrollState = rememberScrollState(),
    onConfirmationConfirmed: () -> Unit,
) {
    BackPressHandler(onBackPressed = onConfirmationConfirmed)

    // The Scaffold has no bars, so its content padding arrives as the lambda parameter and is
    // applied to the column below.
    Scaffold {
        // Padding added after verticalScroll lies inside the scrolled content, so it scrolls with
        // the fields instead of framing a fixed viewport. The Scaffold insets are appended last
        // through then.
        Column(
            modifier = modifier
                .verticalScroll(scrollableState)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .then(other = Modifier.padding(it)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header icon, title and subtitle all come from resources, so text changes belong
            // in the string files rather than here.
            ScreenHeader(
                modifier = modifier.padding(top = Spacing.lg, bottom = Spacing.xxl),
                drawable = R.drawable.ic_onboarding_confirmation_header,
                title = R.string.signup_confirmation_title,
                subtitle = R.string.signup_confirmation_subtitle
            )

            // A column wrapping one full-width illustration. Its null contentDescription marks the
            // image as decorative, so accessibility services skip it.
            Column(
                modifier = modifier.padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    modifier = modifier.fillMaxWidth(),
                    painter = painterResource(id = R.drawable.ic_onboarding_confirmation_body),
                    contentDescription = null
                )
            }

            // The prompt uses fixed 14sp text with 20sp line height and the onboarding prompt
            // colour, not a theme typography style.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                text = stringResource(id = R.string.signup_confirmation_prompt),
                color = onboardingPromptTextMain,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.W600
            )

            // Fields are read-only here; editing goes through the trailing action
            OnboardingTextFieldTrailingAction(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("SIGN_UP_CONFIRMATION_SCREEN_NAME_TAG")
                    .padding(bottom = 16.dp),
                maxLines = 2,
                hint = R.string.signup_confirmation_your_name,
                text = fullName,
                editable = true,
                trailingIcon = Icons.Filled.Edit,
                trailingAction = { onConfirmationRequested(SignUpRoute.Name) },
                onTextChange = {}
            )

            // Mirrors the name field, but its trailing edit action emits SignUpRoute.Address. The
            // test tag is how UI tests locate this node.
            OnboardingTextFieldTrailingAction(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("SIGN_UP_CONFIRMATION_SCREEN_ADDRESS_TAG")
                    .padding(bottom = 16.dp),
                maxLines = 2,
                hint = R.string.signup_confirmation_your_address,
                text = fullAddress,
                editable = true,
                trailingIcon = Icons.Filled.Edit,
                trailingAction = { onConfirmationRequested(SignUpRoute.Address) },
                onTextChange = {}
            )

            // isLoading is fixed to false, so the button never shows a progress state on this
            // screen. A click passes straight to onConfirmationConfirmed.
            PrimaryActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("SIGN_UP_CONFIRMATION_SCREEN_CONFIRM_TAG"),
                text = R.string.signup_confirmation,
                isLoading = false,
                onButtonClicked = onConfirmationConfirmed
            )
        }
    }
}
