/*
 * Fills one lazy list item with two single image selectors stacked with an 8 dp gap between them.
 * The first shows a custom prompt, and the second shows the loading state.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.components.input.InputState
import de.jalvarel.app.design.components.input.image.single.SingleImageSelector

internal object ImageUploadScreenActiveItem {
  @Composable
  public operator fun LazyItemScope.invoke() {
    // Both selectors share this one default state, so the only difference between them is the
    // prompt text versus the loading flag.
    val state = InputState.Default
    SingleImageSelector(
      state,
      {},
      {},
      promptText = "Add your cover picture",
    )
    Spacer(Modifier.height(8.dp))
    SingleImageSelector(
      state,
      {},
      {},
      isLoading = true,
    )
  }
}
