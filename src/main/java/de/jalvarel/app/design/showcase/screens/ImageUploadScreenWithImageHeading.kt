/*
 * Renders, as a lazy list item, the H3 heading for the example that holds an image, with 8 dp
 * padding on every side.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.components.text.TextHeadingH3

internal object ImageUploadScreenWithImageHeading {
  @Composable
  public operator fun LazyItemScope.invoke() {
    TextHeadingH3("With Image, try deleting it.", modifier = Modifier.padding(8.dp))
  }
}
