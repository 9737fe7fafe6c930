/*
 * A keyboard action handler that ignores its scope and runs the optional callback, or does nothing
 * when the captured callback is null.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.foundation.text.KeyboardActionScope

internal class TrailingActionImeAction1(
  private val onImeAction: (() -> Unit)?,
) : kotlin.Function1<androidx.compose.foundation.text.KeyboardActionScope, kotlin.Unit> {
  override fun invoke(scope: KeyboardActionScope) {
    onImeAction?.invoke()
  }
}
