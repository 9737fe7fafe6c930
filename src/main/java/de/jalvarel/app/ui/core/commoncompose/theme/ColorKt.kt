package de.jalvarel.app.ui.core.commoncompose.theme

import androidx.compose.ui.graphics.Color
import de.jalvarel.app.design.ColorToken

private val Red200 = Color(0xFFF297A2)

private val Red300 = Color(0xFFEA6D7E)
val Red700 = Color(0xFFDD0D3C)
val Red800 = Color(0xFFD00036)
val Red900 = Color(0xFFC20029)

val Black1 = Color(0xFF393939)

val Black3 = Color(0xFF575757)

private val Black6 = Color(0xFF9C9C9C)

val Blue500 = Color(0xFF005A64)
val Black400 = Color(0xFF757575)
val Blue1 = Color(0xFF0090A1)

private val Blue2 = Color(0xFF007381)
val Blue3 = Color(0xFFE5F3F5)
val Green1 = Color(0xFFF7F9E6)
val Green2 = Color(0xFF6D837B)
val Grey = Color(0xFFE1E1DE)

val White1 = Color(0xFFEDEDE9)

private val White2 = Color(0xFFF8F8F6)

private val White5 = Color(0xFFF1F4F3)

/**
 * Alpha 0x99 is 153/255, which is 60% opaque white.
 */
private val ImageOverlayTransparency60 = Color(0x99FFFFFF)

private val PrimarySurface = Color(0xFFFFFFFF)

private val Olive8 = Color(0xFFAFBDB8)

/**
 * StepperFilled aliases Blue1, so recolouring Blue1 recolours the stepper too.
 */
val StepperFilled = Blue1
/**
 * Alpha 0x33 is 51/255, about 20%, over Blue1's RGB, so the empty stepper step is a faint tint of
 * the filled one.
 */
val StepperEmpty = Color(0x330090A1)
val OnboardingInputBackground = Color(0xFFF8F9F9)
val OnboardingInputTextMain = Color(0xFF393939)
val OnboardingPromptTextMain = Black3
val PasswordValidationEmpty = Color(0xFFF1F4F3)
val PasswordValidationStep1Filled = Color(0xFFE9D53B)
/**
 * Each Empty value is its Filled colour at alpha 0x33 (about 20%); change both together to keep
 * each pair matched.
 */
val PasswordValidationStep1Empty = Color(0x33E9D53B)
val PasswordValidationStep2Filled = Color(0xFFB2CA06)
val PasswordValidationStep2Empty = Color(0x33B2CA06)
val PasswordValidationErrorFilled = Color(0xFFEE9E2D)
val PasswordValidationErrorEmpty = Color(0x33EE9E2D)
val PasswordValidationTextColor = Black6

val OnboardingFormsGreyGreen = Color(0xFF61746E)
val OnboardingRadioTextSelected = Color(0xFF393939)
val OnboardingRadioTextUnselected = Color(0xFF94A7A1)
val OnboardingRadioTextNoneSelected = OnboardingFormsGreyGreen
val OnboardingErrorBg = Color(0xFFFEF7F7)
val OnboardingErrorBorder = Color(0xFFEB5E65)
val OnboardingErrorText = Color(0xFFBC4B51)
val ErrorDialogButton = Color(0xFF799189)

private val ReservedLabel = Color(0xB3393939)

private val MarketItemTitle = Color(0xFF393939)

private val MarketItemReservedText = Color(0xCC9C9C9C)

private val MarketItemAvailableText = Color(0xFF008291)

private val MarketItemLabelTime = Color(0xE6757575)

/** Xmas-themed teaser colors (not part of the standard design tokens). */
val ColorToken.xmasFordererTeaserDarkGreen: Color get() = Color(0xFF005A64)
/**
 * These getters return the same values as Blue500 and Black1, but as literals, so changing those
 * constants does not change these.
 */
val ColorToken.xmasFordererTeaserTextColor: Color get() = Color(0xFF393939)
