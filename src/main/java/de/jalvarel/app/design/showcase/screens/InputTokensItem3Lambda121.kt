/*
 * Stores each String it receives into the given MutableState, so Compose readers of that text
 * recompose.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.runtime.MutableState

internal class InputTokensItem3Lambda121(
  private val text: MutableState<String>,
) : Function1<String, Unit> {
  public override fun invoke(value: String) {
    text.value = value
  }
}
