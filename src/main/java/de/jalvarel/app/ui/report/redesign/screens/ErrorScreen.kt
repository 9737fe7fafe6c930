/*
 * Shows a full-screen error state with a retry action. ErrorScreen wraps ErrorContent in a
 * Scaffold with a titled top bar and sends the system back press to onBack. ErrorContent draws a
 * circular error icon, then a title and description chosen by errorType, then a retry button. No
 * state is held here: which text appears depends only on the errorType passed in, and both
 * callbacks come from the caller.
 */
package de.jalvarel.app.ui.report.redesign.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.JalvarelTopAppBar
import de.jalvarel.app.design.components.buttons.BaseTextButton
import de.jalvarel.app.design.components.text.TextBodyLarge
import de.jalvarel.app.design.components.text.TextHeadingH3
import de.jalvarel.app.design.theme.NbTheme2023Colors

@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    errorType: ErrorType,
    onRetry: () -> Unit,
    onBack: () -> Unit,
) {
    // Sends the system back press to onBack instead of the default back behaviour; the same
    // callback is also passed to the top bar.
    BackHandler(onBack = onBack)

    Scaffold(
        modifier = modifier,
        topBar = {
            JalvarelTopAppBar(
                text = stringResource(
                    id = R.string.report_content
                ),
                onBack
            )
        }
    ) { paddingValues ->
        ErrorContent(
            modifier = Modifier.padding(paddingValues),
            errorType = errorType,
            onRetry = onRetry,
        )
    }
}

@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    errorType: ErrorType,
    onRetry: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clipping comes before the background, so the 64 dp fill is drawn as a circle rather than
        // a square.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(NbTheme2023Colors.defaultSecondary800),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_error_indicator),
                contentDescription = ""
            )
        }
        // Because this when is used as an expression, it must cover every ErrorType, so a new enum
        // entry won't compile until it gets its own title and description pair here.
        val (title, description) = when (errorType) {
            ErrorType.Network -> {
                stringResource(R.string.offline_error) to stringResource(
                    R.string.offline_error_description
                )
            }

            ErrorType.Generic -> {
                stringResource(R.string.error) to stringResource(
                    R.string.api_error_unexpected
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        TextHeadingH3(title, Modifier)
        Spacer(modifier = Modifier.height(8.dp))
        // The description is centred so wrapped lines line up under the centred title.
        TextBodyLarge(description, Modifier, color = ColorToken.surfaceOnSurfaceVariant, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(24.dp))
        // The Spacing.lg padding adds to the 24 dp spacer above it; tapping only calls onRetry,
        // and errorType stays unchanged here.
        BaseTextButton(
            modifier = Modifier.padding(Spacing.lg),
            text = R.string.retry_loading,
            color = ColorToken.secondary2OnSecondary2Container,
        ) {
            onRetry()
        }
    }
}
