/*
 * Runs the captured nullable callback on each keyboard action and never reads the scope; with no
 * callback, the action does nothing.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.foundation.text.KeyboardActionScope

internal class TrailingActionImeAction3(
  private val onImeAction: (() -> Unit)?,
) : kotlin.Function1<androidx.compose.foundation.text.KeyboardActionScope, kotlin.Unit> {
  override fun invoke(scope: KeyboardActionScope) {
    onImeAction?.invoke()
  }
}
