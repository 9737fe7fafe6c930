/*
 * Builds a scrolling showcase of toggle buttons: enabled toggles with and without an icon, each
 * backed by its own remembered flag, plus fixed disabled toggles, set between headings and
 * placeholder entries from the headings object. Each enabled toggle's callback inverts its own
 * flag, which makes Compose redraw that button with the new value.
 */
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

import de.jalvarel.app.design.components.input.toggle.ToggleButton

@Composable
fun SwitchTokens(modifier: Modifier = Modifier) {
  // Each of the four interactive toggles has its own flag; remember keeps it across recompositions
  // but resets it when this composable leaves composition.
  var checkedAndEnabled by remember { mutableStateOf(true) }
  var uncheckedAndEnabled by remember { mutableStateOf(false) }
  var checkedAndEnabledNoIcon by remember { mutableStateOf(true) }
  var uncheckedAndEnabledNoIcon by remember { mutableStateOf(false) }

  // The list fills the available space and is inset by 8dp on the left and right.
  LazyColumn(
    modifier = modifier
      .fillMaxSize()
      .padding(horizontal = 8.dp),
    content = {
      val headings = `ComposableSingletons$TogglesChecksRadiosScreenKt`
      item(content = headings.toggleWithIconHeading)
      item {
        Column {
          // Enabled toggles flip their own state on every change.
          Row {
            // The callback ignores the value passed in and negates the current flag, so true
            // becomes false after one change.
            ToggleButton(
              checked = checkedAndEnabled,
              onCheckedChange = { checkedAndEnabled = !checkedAndEnabled },
            )
            ToggleButton(
              checked = uncheckedAndEnabled,
              onCheckedChange = { uncheckedAndEnabled = !uncheckedAndEnabled },
            )
          }
          // Disabled toggles ignore changes.
          Row {
            // These toggles get a constant checked value and an empty callback, so their state
            // never changes.
            ToggleButton(
              checked = true,
              enabled = false,
              onCheckedChange = {},
            )
            ToggleButton(
              checked = false,
              enabled = false,
              onCheckedChange = {},
            )
          }
        }
      }

      item(content = headings.toggleWithoutIconHeading)
      item {
        Row {
          // These repeat the first pair with hideIcon set.
          ToggleButton(
            checked = checkedAndEnabledNoIcon,
            hideIcon = true,
            onCheckedChange = { checkedAndEnabledNoIcon = !checkedAndEnabledNoIcon },
          )
          ToggleButton(
            checked = uncheckedAndEnabledNoIcon,
            hideIcon = true,
            onCheckedChange = { uncheckedAndEnabledNoIcon = !uncheckedAndEnabledNoIcon },
          )
        }
      }

      item(content = headings.checkboxesHeading)
      item(content = headings.checkboxesComingSoon)
      item(content = headings.radioButtonsHeading)
      item(content = headings.radioButtonsComingSoon)
    },
  )
}

