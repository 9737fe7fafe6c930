package de.jalvarel.app.ui.core.commoncompose.theme

import androidx.compose.ui.graphics.Color
import de.jalvarel.app.design.ColorToken

private val red200 = Color(0xFFF297A2)

private val red300 = Color(0xFFEA6D7E)
val red700 = Color(0xFFDD0D3C)
val red800 = Color(0xFFD00036)
val red900 = Color(0xFFC20029)

val black1 = Color(0xFF393939)

val black3 = Color(0xFF575757)

private val black6 = Color(0xFF9C9C9C)

val blue500 = Color(0xFF005A64)
val black400 = Color(0xFF757575)
val blue1 = Color(0xFF0090A1)

private val blue2 = Color(0xFF007381)
val blue3 = Color(0xFFE5F3F5)
val green1 = Color(0xFFF7F9E6)
val green2 = Color(0xFF6D837B)
val grey = Color(0xFFE1E1DE)

val white1 = Color(0xFFEDEDE9)

private val white2 = Color(0xFFF8F8F6)

private val white5 = Color(0xFFF1F4F3)

/**
 * Alpha 0x99 is 153/255, which is 60% opaque white.
 */
private val imageOverlayTransparency60 = Color(0x99FFFFFF)

private val primarySurface = Color(0xFFFFFFFF)

private val olive8 = Color(0xFFAFBDB8)

/**
 * stepperFilled aliases blue1, so recolouring blue1 recolours the stepper too.
 */
val stepperFilled = blue1
/**
 * Alpha 0x33 is 51/255, about 20%, over blue1's RGB, so the empty stepper step is a faint tint of
 * the filled one.
 */
val stepperEmpty = Color(0x330090A1)
val onboardingInputBackground = Color(0xFFF8F9F9)
val onboardingInputTextMain = Color(0xFF393939)
val onboardingPromptTextMain = black3
val passwordValidationEmpty = Color(0xFFF1F4F3)
val passwordValidationStep1Filled = Color(0xFFE9D53B)
/**
 * Each Empty value is its Filled colour at alpha 0x33 (about 20%); change both together to keep
 * each pair matched.
 */
val passwordValidationStep1Empty = Color(0x33E9D53B)
val passwordValidationStep2Filled = Color(0xFFB2CA06)
val passwordValidationStep2Empty = Color(0x33B2CA06)
val passwordValidationErrorFilled = Color(0xFFEE9E2D)
val passwordValidationErrorEmpty = Color(0x33EE9E2D)
val passwordValidationTextColor = black6

val onboardingFormsGreyGreen = Color(0xFF61746E)
val onboardingRadioTextSelected = Color(0xFF393939)
val onboardingRadioTextUnselected = Color(0xFF94A7A1)
val onboardingRadioTextNoneSelected = onboardingFormsGreyGreen
val onboardingErrorBg = Color(0xFFFEF7F7)
val onboardingErrorBorder = Color(0xFFEB5E65)
val onboardingErrorText = Color(0xFFBC4B51)
val errorDialogButton = Color(0xFF799189)

private val reservedLabel = Color(0xB3393939)

private val marketItemTitle = Color(0xFF393939)

private val marketItemReservedText = Color(0xCC9C9C9C)

private val marketItemAvailableText = Color(0xFF008291)

private val marketItemLabelTime = Color(0xE6757575)

/** Xmas-themed teaser colors (not part of the standard design tokens). */
val ColorToken.xmasFordererTeaserDarkGreen: Color get() = Color(0xFF005A64)
/**
 * These getters return the same values as blue500 and black1, but as literals, so changing those
 * constants does not change these.
 */
val ColorToken.xmasFordererTeaserTextColor: Color get() = Color(0xFF393939)
