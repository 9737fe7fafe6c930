/*
 * Shows the email-confirmation flow by collecting three state flows from
 * EmailConfirmationViewModel and rendering one composable for each ConfirmationUiState value.
 * Success states hand a callback to a one-shot animation. Failure states reuse one error layout
 * with different text and button actions. The link-requested state shows the user's address with
 * resend, change and optional open-mail-app actions, and the edit state binds a text field to
 * InputData. Button callbacks are mostly view-model method references, so state the view model
 * emits recomposes this screen into another branch.
 */
package de.jalvarel.app.ui.onboarding.emailverification

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.TopAppBarHomeIconStyle
import de.jalvarel.app.design.components.JalvarelTopAppBar
import de.jalvarel.app.design.components.animation.lottie.LottieAnimateIndefinite
import de.jalvarel.app.design.components.animation.lottie.LottieAnimateOnce
import de.jalvarel.app.design.components.buttons.BaseTextButton
import de.jalvarel.app.design.components.buttons.PrimaryActionButton
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextHeadingH5
import de.jalvarel.app.design.theme.greenMain
import de.jalvarel.app.ui.common.isEmailAppAvailable
import de.jalvarel.app.ui.core.commoncompose.ScreenHeader
import de.jalvarel.app.ui.core.commoncompose.ScreenHeaderWithButtons
import de.jalvarel.app.ui.core.commoncompose.theme.black3
import de.jalvarel.app.ui.core.commoncompose.theme.combine
import de.jalvarel.app.ui.onboarding.signup.compose.ui.common.OnboardingTextField

/**
 * Host for the whole flow: navigation actions come in as lambdas and default to no-ops, so a
 * caller that omits one gets a button or animation that does nothing for that outcome.
 */
@Composable
fun EmailConfirmationScreen(
    modifier: Modifier = Modifier,
    emailConfirmationVM: EmailConfirmationViewModel,
    onRedirectLoggedOut: () -> Unit = {},
    onRedirectLoggedIn: () -> Unit = {},
    goToRegistrationConfirmation: () -> Unit = {},
    onOpenEmailApp: () -> Unit = {},
) {
    // Each collected flow triggers recomposition when it emits; userEmail is read only by the
    // link-requested branch and inputState only by the edit branch.
    val uiState by emailConfirmationVM.resourceState.collectAsState()
    val userEmail by emailConfirmationVM.userEmail.collectAsState()
    val inputState by emailConfirmationVM.inputState.collectAsState()

    // Exactly one branch renders per state, so moving between screens is driven entirely by the
    // view model changing resourceState.
    when (uiState) {
        ConfirmationUiState.Loading -> EmailConfirmationLoading(modifier = modifier)
        // The three redirect animations use SuccessAnimation's default email_confirmed message and
        // differ only in which navigation lambda they pass on.
        ConfirmationUiState.SuccessAnimationLoggedOutRedirect -> SuccessAnimation(action = onRedirectLoggedOut)

        ConfirmationUiState.SuccessAnimationRegistrationConfirmationRedirect ->
            SuccessAnimation(action = goToRegistrationConfirmation)

        ConfirmationUiState.SuccessAnimationLoggedInRedirect -> SuccessAnimation(action = onRedirectLoggedIn)
        // The logged-in failure is the only branch showing a secondary button: primary asks the
        // view model to resend the link, secondary leaves through onRedirectLoggedIn.
        ConfirmationUiState.FailureLoggedIn ->
            ErrorScreen(
                subtitle = R.string.email_confirm_error_subtitle_loggedin,
                primaryButtonText = R.string.confirmation_link_sent_resend_button,
                showSecondaryButton = true,
                primaryAction = emailConfirmationVM::reRequestConfirmEmail,
                secondaryAction = onRedirectLoggedIn
            )

        // For a logged-out user the only action is going to login; no resend is offered.
        ConfirmationUiState.FailureLoggedOut ->
            ErrorScreen(
                subtitle = R.string.email_confirm_error_subtitle,
                primaryButtonText = R.string.welcome_button_login,
                showSecondaryButton = false,
                primaryAction = onRedirectLoggedOut
            )
        // Same subtitle and resend action as FailureLoggedIn but without the secondary button, so
        // resending is the only choice offered.
        ConfirmationUiState.FailureMandatoryEmail ->
            ErrorScreen(
                subtitle = R.string.email_confirm_error_subtitle_loggedin,
                primaryButtonText = R.string.confirmation_link_sent_resend_button,
                showSecondaryButton = false,
                primaryAction = emailConfirmationVM::reRequestConfirmEmail
            )
        // Here the animation's callback is the same view-model method the edit screen uses for
        // back, rather than a navigation lambda.
        ConfirmationUiState.SuccessAnimationLinkRequestedRedirect -> {
            SuccessAnimation(
                message = R.string.confirmation_email_sent,
                action = emailConfirmationVM::showLinkRequestSuccessful
            )
        }

        // A failed link request retries through the same reRequestConfirmEmail used by the resend
        // buttons.
        ConfirmationUiState.LinkRequestFailure -> {
            LinkRequestFailure(onPrimaryClick = emailConfirmationVM::reRequestConfirmEmail)
        }

        ConfirmationUiState.LinkRequestSuccessful -> {
            // Email-app availability is checked from the current Context each time this branch
            // composes; when false, LinkRequestedSuccess hides its open-email button.
            val emailAppAvailability = LocalContext.current.isEmailAppAvailable()
            LinkRequestedSuccess(
                showOpenEmailButton = emailAppAvailability,
                userEmail = userEmail,
                onOpenEmailClicked = onOpenEmailApp,
                onResendEmailClicked = emailConfirmationVM::reRequestConfirmEmail,
                onChangeEmailClicked = emailConfirmationVM::editEmailAddress
            )
        }

        // Typing goes to onNewEmailChanged, submitting goes to
        // confirmNewEmailAndRequestConfirmationEmail, and back calls showLinkRequestSuccessful.
        ConfirmationUiState.EditEmailAddress -> {
            EditEmailAddress(
                state = inputState,
                onActionClicked = emailConfirmationVM::confirmNewEmailAndRequestConfirmationEmail,
                onEmailChanged = emailConfirmationVM::onNewEmailChanged,
                onBackPressed = emailConfirmationVM::showLinkRequestSuccessful
            )
        }

        // Retrying after an edit failure calls confirmNewEmailAndRequestConfirmationEmail again
        // instead of reRequestConfirmEmail.
        ConfirmationUiState.EditEmailAddressFailure -> {
            LinkRequestFailure(onPrimaryClick = emailConfirmationVM::confirmNewEmailAndRequestConfirmationEmail)
        }
    }
}

/**
 * Centers a fixed 220dp box that loops the loading animation; the caller's modifier sizes and
 * positions the column, while backgroundColor only paints the box.
 */
@Composable
fun EmailConfirmationLoading(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(220.dp)
                .background(backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            LottieAnimateIndefinite(R.raw.loading_lottie)
        }
    }
}

/**
 * Plays the success animation in a 156dp box and puts the message below it as a header with 50dp
 * horizontal padding; action goes to LottieAnimateOnce.
 */
@Composable
fun SuccessAnimation(
    modifier: Modifier = Modifier,
    @StringRes message: Int = R.string.email_confirmed,
    backgroundColor: Color = Color.Transparent,
    action: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(156.dp)
                .background(backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            LottieAnimateOnce(
                R.raw.success_lottie,
                action
            )
        }

        ScreenHeader(
            modifier = Modifier.padding(horizontal = 50.dp, vertical = Spacing.xl),
            title = message
        )
    }
}

/**
 * Shared failure layout: wraps ScreenHeaderWithButtons in a Box with 64dp top padding and forwards
 * every argument unchanged. By default it shows no secondary button, and both actions are no-ops.
 */
@Composable
private fun ErrorScreen(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_error_icon_header,
    @StringRes title: Int = R.string.email_confirm_error_title,
    @StringRes subtitle: Int = R.string.email_confirm_error_subtitle,
    @StringRes primaryButtonText: Int = R.string.confirmation_link_sent_resend_button,
    @StringRes secondaryButtonText: Int = R.string.go_to_start_page_button,
    showSecondaryButton: Boolean = false,
    primaryAction: () -> Unit = {},
    secondaryAction: () -> Unit = {},
    primaryButtonShowsLoading: Boolean = false,
    isRequestLoading: Boolean = false
) {
    Box(
        modifier = modifier.padding(top = 64.dp),
        contentAlignment = Alignment.TopStart
    ) {
        ScreenHeaderWithButtons(
            modifier = modifier,
            icon = icon,
            title = title,
            subtitle = subtitle,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
            primaryButtonShowsLoading = primaryButtonShowsLoading,
            isRequestLoading = isRequestLoading,
            showSecondaryButton = showSecondaryButton
        )
    }
}

/**
 * Request-email error variant of ErrorScreen; it forces showSecondaryButton to false, so only the
 * primary button wired to onPrimaryClick appears.
 */
@Composable
private fun LinkRequestFailure(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_error_icon_header,
    @StringRes title: Int = R.string.request_email_error_title,
    @StringRes subtitle: Int = R.string.request_email_error_description,
    @StringRes primaryButtonText: Int = R.string.confirmation_link_sent_resend_button,
    onPrimaryClick: () -> Unit = {},
) {
    ErrorScreen(
        modifier = modifier,
        icon = icon,
        title = title,
        subtitle = subtitle,
        primaryButtonText = primaryButtonText,
        showSecondaryButton = false,
        primaryAction = onPrimaryClick
    )
}

/**
 * Tells the user a confirmation link was sent to userEmail. The top bar shows a back icon only
 * when showBackButton is true; by default it shows none, and onBackPressed is wired only to that
 * icon.
 */
@Composable
fun LinkRequestedSuccess(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_envelope_green,
    @StringRes title: Int = R.string.confirmation_link_requested_success_title,
    @StringRes subtitle: Int = R.string.confirmation_link_sent_description,
    @StringRes openEmailButtonText: Int = R.string.go_to_email_app,
    @StringRes resendEmailButtonText: Int = R.string.confirmation_link_sent_resend_button,
    showOpenEmailButton: Boolean = true,
    showBackButton: Boolean = false,
    userEmail: String,
    onOpenEmailClicked: () -> Unit = {},
    onResendEmailClicked: () -> Unit = {},
    onChangeEmailClicked: () -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            JalvarelTopAppBar(
                text = "",
                onHomeClicked = onBackPressed,
                homeIconStyle = if (showBackButton) TopAppBarHomeIconStyle.BACK else TopAppBarHomeIconStyle.NONE,
                elevation = 0.dp
            )
        },
        containerColor = ColorToken.white
    ) { innerPadding ->
        Column(
            modifier = modifier
                .padding(combine(innerPadding, Spacing.lg)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header with the envelope icon, title and description, pushed down by Spacing.xxl at
            // the top.
            ScreenHeader(
                modifier = Modifier.padding(top = Spacing.xxl),
                drawable = icon,
                title = title,
                subtitle = subtitle,
            )
            // The email text has weight 1F, so it takes all width left after the edit icon button,
            // which stays at the row's end.
            Row(
                modifier = Modifier.padding(bottom = Spacing.xxxl),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextHeadingH5(
                    text = userEmail,
                    modifier = Modifier
                        .padding(start = Spacing.md)
                        .weight(1F),
                    textAlign = TextAlign.Start
                )
                // Tapping the pencil icon calls onChangeEmailClicked, which the screen wires to
                // editEmailAddress.
                IconButton(
                    onClick = onChangeEmailClicked,
                    content = {
                        Icon(
                            imageVector = Icons.Filled.Edit,
                            contentDescription = null
                        )
                    }
                )
            }
            // Only shown when the caller reports an email app is available; otherwise the spam
            // hint follows the address row directly.
            if (showOpenEmailButton) {
                PrimaryActionButton(
                    text = openEmailButtonText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Spacing.xxxxl),
                    onButtonClicked = { onOpenEmailClicked() }
                )
            }

            // The spam-folder hint is always shown, whatever showOpenEmailButton is.
            TextBodyRegular(
                text = R.string.confirmation_link_sent_spam,
                modifier = Modifier.padding(bottom = Spacing.lg),
                textAlign = TextAlign.Center,
                color = black3
            )

            // Resend is a smaller 14sp text button rather than a primary action.
            BaseTextButton(
                text = resendEmailButtonText,
                fontSize = 14.sp,
                onButtonClicked = { onResendEmailClicked() }
            )
        }
    }
}

/**
 * Form for entering a new email address: the field shows state.email and its error, and both the
 * keyboard action and the button call onActionClicked.
 */
@Composable
fun EditEmailAddress(
    modifier: Modifier = Modifier,
    state: InputData,
    onActionClicked: () -> Unit = {},
    onEmailChanged: (String) -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    // Back gesture and button behavior on Edit Email page should be the same as on Confirmation Requested Success page
    BackHandler(onBack = onBackPressed)

    // The top bar's home icon calls the same onBackPressed as the system back handler above, so
    // both routes act alike.
    Scaffold(
        topBar = {
            JalvarelTopAppBar(
                text = "",
                onHomeClicked = onBackPressed,
                elevation = 0.dp
            )
        },
        containerColor = ColorToken.white
    ) { innerPadding ->
        Column(
            modifier = modifier
                .padding(combine(innerPadding, Spacing.lg)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScreenHeader(
                modifier = Modifier.padding(vertical = Spacing.xxl),
                drawable = R.drawable.ic_email,
                title = R.string.email_change_requested_title
            )
            // stringResource(state.errorRes) is resolved only when state.isError is true, so
            // errorRes is read only then; otherwise the field gets an empty message and no error
            // mark.
            OnboardingTextField(
                testTag = "EMAIL",
                text = state.email,
                errorMessage = if (state.isError) stringResource(state.errorRes) else "",
                markError = state.isError,
                hint = R.string.signup_label_email,
                isEmail = true,
                onTextChange = onEmailChanged,
                imeAction = ImeAction.Next,
                onImeAction = onActionClicked
            )
            // Full-width submit button; it calls the same onActionClicked as the keyboard action.
            PrimaryActionButton(
                text = R.string.email_change_requested_action_button,
                modifier = Modifier.fillMaxWidth(),
                onButtonClicked = onActionClicked
            )
        }
    }
}
