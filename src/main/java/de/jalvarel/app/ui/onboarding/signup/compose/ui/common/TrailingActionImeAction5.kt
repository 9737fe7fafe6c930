/*
 * A KeyboardActionScope function wrapping an optional callback, which it invokes when present and
 * otherwise returns from immediately without doing anything.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.foundation.text.KeyboardActionScope

internal class TrailingActionImeAction5(
  private val onImeAction: (() -> Unit)?,
) : kotlin.Function1<androidx.compose.foundation.text.KeyboardActionScope, kotlin.Unit> {
  override fun invoke(scope: KeyboardActionScope) {
    onImeAction?.invoke()
  }
}
