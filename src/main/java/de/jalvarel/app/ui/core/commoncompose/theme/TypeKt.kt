package de.jalvarel.app.ui.core.commoncompose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import de.jalvarel.app.design.theme.interFamily

/**
 * Material 2 typography applied by [JalvarelTheme]: Inter for every style.
 */
internal val jalvarelTypography = Typography(defaultFontFamily = interFamily)

/**
 * Material 2 [Typography] with the same values as the one applied by [JalvarelTheme].
 */
val jalvarelTypographyLegacy = Typography(defaultFontFamily = interFamily)

/** Text typed into the onboarding input fields. */
val Typography.textInputText: TextStyle
    get() = body1.copy(color = onboardingInputTextMain, fontSize = 16.sp, fontWeight = FontWeight.W400)

/** Hint shown below an onboarding input field. */
fun Typography.getTextInputHintBelow(): TextStyle =
    caption.copy(color = onboardingFormsGreyGreen, fontSize = 12.sp, fontWeight = FontWeight.W400)
