/*
 * A composable label lambda holding an error flag and a string resource id, both passed to
 * InputLabel each time it is invoked.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

internal class OnboardingTextFieldLabel(
  private val markError: Boolean,
  @StringRes
  private val hint: Int,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    InputLabel(markError, hint)
  }
}
