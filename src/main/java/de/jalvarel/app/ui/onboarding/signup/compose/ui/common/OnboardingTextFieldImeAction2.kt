/*
 * A keyboard action handler that ignores its KeyboardActionScope and runs the optional callback,
 * or does nothing when that callback is null.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.foundation.text.KeyboardActionScope

internal class OnboardingTextFieldImeAction2(
  private val onImeAction: (() -> Unit)?,
) : kotlin.Function1<androidx.compose.foundation.text.KeyboardActionScope, kotlin.Unit> {
  override fun invoke(scope: KeyboardActionScope) {
    onImeAction?.invoke()
  }
}
