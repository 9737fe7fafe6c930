/*
 * Wraps a focus callback as a function object that hands each FocusState it receives, unchanged,
 * to the supplied lambda.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.ui.focus.FocusState

internal class OnboardingTextFieldFocusListener(
  private val onFocusEvent: (FocusState) -> Unit,
) : kotlin.Function1<androidx.compose.ui.focus.FocusState, kotlin.Unit> {
  override fun invoke(focusState: FocusState) {
    onFocusEvent(focusState)
  }
}
