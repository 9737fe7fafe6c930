/*
 * Shows the bookmark confirmation snackbar and draws this app's snackbars. showBookmarkSnackbar
 * replaces any visible snackbar with one built from JalvarelSnackbarVisuals, then runs the
 * caller's callback only when the user taps its action. JalvarelSnackbar places the SnackbarHost
 * inside a SwipeToDismissBox, so a swipe in either direction dismisses the current snackbar and
 * the box then returns to rest. SnackbarContent lays out a full-width surface holding an optional
 * icon, the message and an optional tappable action label.
 */
package de.jalvarel.app.ui.core.commoncompose.snackbar

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.text.TextBodySemiBold

/**
 * Suspends until the snackbar is gone, so it must be called from a coroutine; the message and
 * action label are read from string resources through the given context.
 */
suspend fun SnackbarHostState.showBookmarkSnackbar(
    context: Context,
    onActionButtonClicked: () -> Unit,
) {
    // showSnackbar queues behind a snackbar that is already showing, so dismissing the current one
    // first lets the new message appear at once.
    currentSnackbarData?.dismiss()
    val result =
        showSnackbar(
            JalvarelSnackbarVisuals(
                message = context.getString(R.string.snackbar_bookmarks_message),
                actionLabel = context.getString(R.string.snackbar_bookmarks_action),
                iconRes = R.drawable.ic_checkmark_circle,
                iconTint = ColorToken.inverseInverseOnSurface,
            ),
        )

    // A timeout, swipe or replacement returns Dismissed, so the callback runs only after a real
    // tap on the action.
    if (result == SnackbarResult.ActionPerformed) {
        onActionButtonClicked()
    }
}

@Composable
fun JalvarelSnackbar(snackbarHostState: SnackbarHostState) {
    val dismissSnackbarState =
        rememberSwipeToDismissBoxState(
            confirmValueChange = {
                if (it != SwipeToDismissBoxValue.Settled) {
                    snackbarHostState.currentSnackbarData?.dismiss()
                }
                true
            },
        )

    // Bring the box back to its resting position once the snackbar was swiped away
    LaunchedEffect(dismissSnackbarState.currentValue) {
        // Without the reset, the box would stay swiped off and the next snackbar would be drawn
        // off screen.
        if (dismissSnackbarState.currentValue != SwipeToDismissBoxValue.Settled) {
            dismissSnackbarState.reset()
        }
    }

    // Snackbars shown with other visuals get only the message; icon and action come only from
    // JalvarelSnackbarVisuals.
    SwipeToDismissBox(
        state = dismissSnackbarState,
        backgroundContent = `ComposableSingletons$SnackbarsKt`.emptyBackground,
        content = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = `ComposableSingletons$SnackbarsKt`.snackbarContent,
            )
        },
    )
}

@Composable
internal fun SnackbarContent(
    modifier: Modifier = Modifier,
    message: String,
    @DrawableRes iconRes: Int? = null,
    actionText: String? = null,
    onActionButtonClicked: () -> Unit = {},
) {
    // alpha = 1f makes the surface fully opaque, whatever alpha the color token carries.
    Surface(
        color = ColorToken.inverseInverseSurface.copy(alpha = 1f),
        shape = RoundedCornerShape(Spacing.sm),
        shadowElevation = 32.dp,
        modifier =
            modifier
                .fillMaxWidth(),
    ) {
        Row(
            modifier =
                Modifier.padding(
                    horizontal = Spacing.lg,
                    vertical = Spacing.md,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null content description, so accessibility services skip it.
            if (iconRes != null) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = ColorToken.inverseInversePrimary,
                    modifier =
                        Modifier
                            .padding(end = Spacing.sm),
                )
            }
            // weight(1f) gives the message all width left after the icon, which pushes the action
            // label to the end; the test tags let UI tests find both texts.
            TextBodySemiBold(
                message,
                Modifier
                    .testTag("SNACKBAR_MESSAGE")
                    .weight(1f),
                color = ColorToken.inverseInverseOnSurface,
            )

            // The action is drawn only when a label is given; tapping it only invokes the callback
            // and does not dismiss anything here.
            if (actionText != null) {
                Box(
                    modifier = Modifier.clickable(onClick = { onActionButtonClicked() }),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    TextBodySemiBold(
                        actionText,
                        Modifier.testTag("SNACKBAR_ACTION"),
                        color = ColorToken.inverseInversePrimary,
                    )
                }
            }
        }
    }
}
