/*
 * Renders a centered column with a header above a full-width primary button and an optional
 * text-style secondary button. One remembered click flag is shared by both buttons. Each click
 * handler sets the flag before calling its action. The plain primary button and the secondary
 * button disable themselves once it is set, and it is never reset while this composable stays in
 * composition.
 */
package de.jalvarel.app.ui.core.commoncompose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.buttons.BaseTextButton
import de.jalvarel.app.design.components.buttons.LoadingPrimaryActionButton
import de.jalvarel.app.design.components.buttons.PrimaryActionButton

/**
 * Every parameter has a default, so callers pass only the resource ids and callbacks they want to
 * change; both actions default to no-ops.
 */
@Composable
fun ScreenHeaderWithButtons(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_error_icon_header,
    @StringRes title: Int = R.string.email_confirm_error_title,
    @StringRes subtitle: Int = R.string.email_confirm_error_subtitle,
    @StringRes primaryButtonText: Int = R.string.new_confirmation_request,
    @StringRes secondaryButtonText: Int = R.string.go_to_start_page_button,
    primaryAction: () -> Unit = {},
    secondaryAction: () -> Unit = {},
    primaryButtonShowsLoading: Boolean = false,
    isRequestLoading: Boolean = false,
    showSecondaryButton: Boolean = false,
) {
    // Disables the buttons once one of them has been clicked
    var isButtonClicked by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ScreenHeader(
            modifier = Modifier.padding(vertical = Spacing.xxl),
            drawable = icon,
            title = title,
            subtitle = subtitle,
        )

        // The loading variant ignores the click flag: it is enabled whenever isRequestLoading is
        // false, so it can be pressed again once a request finishes.
        if (primaryButtonShowsLoading) {
            LoadingPrimaryActionButton(
                text = primaryButtonText,
                modifier = Modifier.fillMaxWidth(),
                loadingText = R.string.please_wait,
                enabled = !isRequestLoading,
                isLoading = isRequestLoading,
            ) {
                // Setting the flag here still disables the secondary button, even though this
                // button does not read it.
                isButtonClicked = true
                primaryAction()
            }
        } else {
            PrimaryActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = primaryButtonText,
                enabled = !isButtonClicked,
                isLoading = false,
            ) {
                isButtonClicked = true
                primaryAction()
            }
        }

        // When the secondary button is hidden, only the primary button can set the flag.
        if (showSecondaryButton) {
            BaseTextButton(
                text = secondaryButtonText,
                modifier = Modifier.padding(Spacing.lg),
                enabled = !isButtonClicked,
            ) {
                isButtonClicked = true
                secondaryAction()
            }
        }
    }
}
