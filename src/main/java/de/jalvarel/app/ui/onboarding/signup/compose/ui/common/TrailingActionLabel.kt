/*
 * A label lambda that flags an error whenever the error text is non-empty, then passes that flag
 * and the hint resource to InputLabel.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

internal class TrailingActionLabel(
  private val error: String,
  @StringRes
  private val hint: Int,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    InputLabel(error.isNotEmpty(), hint)
  }
}
