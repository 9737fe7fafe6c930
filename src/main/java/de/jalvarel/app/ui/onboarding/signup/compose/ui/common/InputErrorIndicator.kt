/*
 * Shows a small error message for a signup input and provides the matching border, so an invalid
 * field gets both red text and a colored outline from the onboarding theme.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.jalvarel.app.ui.core.commoncompose.theme.onboardingErrorBorder
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingErrorText

@Composable
fun InputErrorIndicator(
    modifier: Modifier = Modifier,
    error: String = ""
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier styles only the Column; the text stays fixed at 12 sp.
        Text(
            text = error,
            color = onboardingErrorText,
            fontSize = 12.sp
        )
    }
}

/**
 * Gives a 1 dp error-colored stroke when markError is true, else a zero-width transparent one.
 */
fun addErrorBorder(markError: Boolean) =
    if (markError) BorderStroke(1.dp, onboardingErrorBorder) else BorderStroke(0.dp, Color.Transparent)
