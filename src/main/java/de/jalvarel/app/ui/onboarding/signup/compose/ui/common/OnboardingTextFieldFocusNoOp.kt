/*
 * A focus callback that ignores every FocusState it receives, so invoking it has no effect.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.ui.focus.FocusState

internal object OnboardingTextFieldFocusNoOp : kotlin.Function1<androidx.compose.ui.focus.FocusState, kotlin.Unit> {
  override fun invoke(focusState: FocusState) {
  }
}
