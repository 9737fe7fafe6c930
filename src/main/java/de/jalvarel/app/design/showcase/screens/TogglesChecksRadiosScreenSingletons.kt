package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.components.text.TextDetailRegular
import de.jalvarel.app.design.components.text.TextHeadingH3

// Cached item contents of the toggles, checkboxes and radio buttons showcase list.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$TogglesChecksRadiosScreenKt` {

  /**
   * Each instance is built once and reused across compositions. The number is its group key and
   * must differ from every other key here; false leaves it untracked, since the content captures
   * nothing.
   */
  internal var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
    composableLambdaInstance(-585796396, false) @Composable { _: LazyItemScope ->
      TextHeadingH3(
        text = "Toggle button with icon",
        modifier = Modifier.padding(all = 8.dp),
      )
    } as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * The cast to Function3 is needed because a composable taking LazyItemScope also receives the
   * Composer and an Int of change flags.
   */
  internal var lambda_2: Function3<LazyItemScope, Composer, Int, Unit> =
    composableLambdaInstance(-1454086644, false) @Composable { _: LazyItemScope ->
      TextHeadingH3(
        text = "Toggle button without icon",
        modifier = Modifier.padding(all = 8.dp),
      )
    } as Function3<LazyItemScope, Composer, Int, Unit>

  internal var lambda_3: Function3<LazyItemScope, Composer, Int, Unit> =
    composableLambdaInstance(1433154702, false) @Composable { _: LazyItemScope ->
      TextHeadingH3(
        text = "Checkboxes",
        modifier = Modifier.padding(all = 8.dp),
      )
    } as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * Same text as lambda_6, but each keeps its own key, so the two stay separate groups.
   */
  internal var lambda_4: Function3<LazyItemScope, Composer, Int, Unit> =
    composableLambdaInstance(729291727, false) @Composable { _: LazyItemScope ->
      TextDetailRegular(
        text = "coming soon...",
        modifier = Modifier.padding(all = 8.dp),
      )
    } as Function3<LazyItemScope, Composer, Int, Unit>

  internal var lambda_5: Function3<LazyItemScope, Composer, Int, Unit> =
    composableLambdaInstance(25428752, false) @Composable { _: LazyItemScope ->
      TextHeadingH3(
        text = "Radio buttons",
        modifier = Modifier.padding(all = 8.dp),
      )
    } as Function3<LazyItemScope, Composer, Int, Unit>

  internal var lambda_6: Function3<LazyItemScope, Composer, Int, Unit> =
    composableLambdaInstance(-678434223, false) @Composable { _: LazyItemScope ->
      TextDetailRegular(
        text = "coming soon...",
        modifier = Modifier.padding(all = 8.dp),
      )
    } as Function3<LazyItemScope, Composer, Int, Unit>
}
