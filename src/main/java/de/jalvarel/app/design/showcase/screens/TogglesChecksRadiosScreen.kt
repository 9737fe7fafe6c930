package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shows each toggle variant side by side. Enabled toggles are backed by local state, and disabled
 * ones are pinned to fixed values.
 */
@Composable
fun SwitchTokens(modifier: Modifier = Modifier) {
  // remember keeps these values across recompositions but not across configuration changes, so the
  // toggles then return to these starting values. Each toggle has its own flag, so flipping one
  // never moves another.
  var checkedAndEnabled by remember { mutableStateOf(true) }
  var uncheckedAndEnabled by remember { mutableStateOf(false) }
  var checkedAndEnabledNoIcon by remember { mutableStateOf(true) }
  var uncheckedAndEnabledNoIcon by remember { mutableStateOf(false) }

  LazyColumn(
    modifier = modifier
      .fillMaxSize()
      .padding(horizontal = 8.dp),
    content = {
      item { ShowcaseLabel("Toggle") }
      item {
        Column {
          // Enabled toggles flip their own state on every change.
          Row {
            JalvarelToggleChecked(
              checked = checkedAndEnabled,
              onCheckedChange = { checkedAndEnabled = !checkedAndEnabled },
            )
            JalvarelToggleChecked(
              checked = uncheckedAndEnabled,
              onCheckedChange = { uncheckedAndEnabled = !uncheckedAndEnabled },
            )
          }
          // Disabled toggles ignore changes.
          Row {
            // A constant checked value with a no-op callback means these toggles always render in
            // the same position.
            JalvarelToggleChecked(
              checked = true,
              enabled = false,
              onCheckedChange = {},
            )
            JalvarelToggleChecked(
              checked = false,
              enabled = false,
              onCheckedChange = {},
            )
          }
        }
      }

      item { ShowcaseLabel("Toggle without icon") }
      item {
        Row {
          JalvarelToggleChecked(
            checked = checkedAndEnabledNoIcon,
            showIcon = false,
            onCheckedChange = { checkedAndEnabledNoIcon = !checkedAndEnabledNoIcon },
          )
          JalvarelToggleChecked(
            checked = uncheckedAndEnabledNoIcon,
            showIcon = false,
            onCheckedChange = { uncheckedAndEnabledNoIcon = !uncheckedAndEnabledNoIcon },
          )
        }
      }

      item { ShowcaseLabel("Undefined Toggle (null state)") }
      item {
        ShowcaseTestComponent(
          ShowcaseTestComponentState.Base,
          ShowcaseTestComponentState.Disabled,
        ) { state ->
          JalvarelToggleUndefined(
            state = when (state) {
              // Only Disabled maps across. Every other showcase state falls back to Base.
              ShowcaseTestComponentState.Disabled -> JalvarelToggleUndefinedState.Disabled
              else -> JalvarelToggleUndefinedState.Base
            },
          )
        }
      }

      item { ShowcaseLabel("Undefined Toggle without icon") }
      item {
        ShowcaseTestComponent(
          ShowcaseTestComponentState.Base,
          ShowcaseTestComponentState.Disabled,
        ) { state ->
          JalvarelToggleUndefined(
            state = when (state) {
              // This uses the same mapping as above, with Base covering every state other than
              // Disabled.
              ShowcaseTestComponentState.Disabled -> JalvarelToggleUndefinedState.Disabled
              else -> JalvarelToggleUndefinedState.Base
            },
            showIcon = false,
          )
        }
      }
    },
  )
}
