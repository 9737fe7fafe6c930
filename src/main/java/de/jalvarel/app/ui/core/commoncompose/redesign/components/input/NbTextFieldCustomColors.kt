/*
 * Builds the Material text field colors for the redesigned inputs, with transparent background and
 * indicator lines, so only the text, cursor and trailing icon show color.
 */
package de.jalvarel.app.ui.core.commoncompose.redesign.components.input

import androidx.compose.material.ContentAlpha
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingErrorText
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingFormsGreyGreen
import de.jalvarel.app.ui.core.commoncompose.theme.onboardingInputTextMain

/**
 * With isError true, the cursor and trailing icon switch from grey-green to the error color, while
 * the text keeps its main color. The default isDimmed true draws disabled text at
 * ContentAlpha.disabled; false keeps it at full color.
 */
@Composable
fun nbTextFieldCustomColors(isError: Boolean, isDimmed: Boolean = true): TextFieldColors =
    TextFieldDefaults.textFieldColors(
        textColor = onboardingInputTextMain,
        disabledTextColor = if (isDimmed) onboardingInputTextMain.copy(alpha = ContentAlpha.disabled) else onboardingInputTextMain,
        backgroundColor = Color.Transparent,
        cursorColor = if (isError) onboardingErrorText else onboardingFormsGreyGreen,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        trailingIconColor = if (isError) onboardingErrorText else onboardingFormsGreyGreen,
    )
