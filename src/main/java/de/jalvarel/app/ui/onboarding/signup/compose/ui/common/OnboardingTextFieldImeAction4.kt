/*
 * Adapts an optional no-argument callback into a KeyboardActionScope handler, using a safe call so
 * that a null callback does nothing.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.foundation.text.KeyboardActionScope

internal class OnboardingTextFieldImeAction4(
  private val onImeAction: (() -> Unit)?,
) : kotlin.Function1<androidx.compose.foundation.text.KeyboardActionScope, kotlin.Unit> {
  override fun invoke(scope: KeyboardActionScope) {
    onImeAction?.invoke()
  }
}
