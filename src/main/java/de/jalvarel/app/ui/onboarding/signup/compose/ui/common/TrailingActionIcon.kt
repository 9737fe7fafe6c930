/*
 * A composable icon lambda that draws the captured ImageVector with a null content description, so
 * accessibility services treat it as decorative.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class TrailingActionIcon(
  private val trailingIcon: ImageVector,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Icon(trailingIcon, null)
  }
}
