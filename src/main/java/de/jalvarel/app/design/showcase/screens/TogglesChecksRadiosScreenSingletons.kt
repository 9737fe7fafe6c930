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
  internal var toggleWithIconHeading: @Composable LazyItemScope.() -> Unit = {
    TextHeadingH3(
      text = "Toggle button with icon",
      modifier = Modifier.padding(all = 8.dp),
    )
  }

  internal var toggleWithoutIconHeading: @Composable LazyItemScope.() -> Unit = {
    TextHeadingH3(
      text = "Toggle button without icon",
      modifier = Modifier.padding(all = 8.dp),
    )
  }

  internal var checkboxesHeading: @Composable LazyItemScope.() -> Unit = {
    TextHeadingH3(
      text = "Checkboxes",
      modifier = Modifier.padding(all = 8.dp),
    )
  }

  /**
   * Same text as radioButtonsComingSoon, but each is its own instance.
   */
  internal var checkboxesComingSoon: @Composable LazyItemScope.() -> Unit = {
    TextDetailRegular(
      text = "coming soon...",
      modifier = Modifier.padding(all = 8.dp),
    )
  }

  internal var radioButtonsHeading: @Composable LazyItemScope.() -> Unit = {
    TextHeadingH3(
      text = "Radio buttons",
      modifier = Modifier.padding(all = 8.dp),
    )
  }

  internal var radioButtonsComingSoon: @Composable LazyItemScope.() -> Unit = {
    TextDetailRegular(
      text = "coming soon...",
      modifier = Modifier.padding(all = 8.dp),
    )
  }
}
