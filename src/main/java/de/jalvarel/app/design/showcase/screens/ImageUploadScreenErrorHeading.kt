/*
 * Renders the heading for the error and error-loading image upload examples as a lazy list item:
 * H3 text with 8 dp padding on every side.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.components.text.TextHeadingH3

internal object ImageUploadScreenErrorHeading {
  @Composable
  public operator fun LazyItemScope.invoke() {
    TextHeadingH3("Error and Error Loading", modifier = Modifier.padding(8.dp))
  }
}
