package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.components.text.TextDetailRegular
import de.jalvarel.app.design.components.text.TextHeadingH3

// Cached item contents of the toggles, checkboxes and radio buttons showcase list.
object `ComposableSingletons$TogglesChecksRadiosScreenKt` {

  /**
   * Each instance is built once and reused across compositions, since the content captures
   * nothing.
   */
  internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
    TextHeadingH3(
      text = "Toggle button with icon",
      modifier = Modifier.padding(all = 8.dp),
    )
  }

  internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
    TextHeadingH3(
      text = "Toggle button without icon",
      modifier = Modifier.padding(all = 8.dp),
    )
  }

  internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
    TextHeadingH3(
      text = "Checkboxes",
      modifier = Modifier.padding(all = 8.dp),
    )
  }

  /**
   * Same text as lambda_6, but each is its own instance.
   */
  internal var lambda_4: @Composable LazyItemScope.() -> Unit = {
    TextDetailRegular(
      text = "coming soon...",
      modifier = Modifier.padding(all = 8.dp),
    )
  }

  internal var lambda_5: @Composable LazyItemScope.() -> Unit = {
    TextHeadingH3(
      text = "Radio buttons",
      modifier = Modifier.padding(all = 8.dp),
    )
  }

  internal var lambda_6: @Composable LazyItemScope.() -> Unit = {
    TextDetailRegular(
      text = "coming soon...",
      modifier = Modifier.padding(all = 8.dp),
    )
  }
}
