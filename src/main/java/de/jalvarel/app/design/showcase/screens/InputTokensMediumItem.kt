/*
 * Adds one lazy-list item that shows the medium input field in outlined and filled styles and in
 * default, inactive and error states, plus a side-by-side pair of fields. Each field keeps its
 * text in its own remembered state, except the side-by-side pair, which share one. The two
 * line-limit states are read during composition, so changing them from outside recomposes the item
 * and applies the new limits to every field at once.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.components.input.InputState
import de.jalvarel.app.design.components.input.text.InputFieldMedium
import de.jalvarel.app.design.components.input.text.InputStyle

/**
 * Must be called inside a LazyColumn or LazyRow content block, since it only registers a single
 * item on the LazyListScope receiver.
 */
internal fun LazyListScope.InputTokensMediumItem(
  maxLines: MutableIntState,
  minLines: MutableIntState,
) = item {
  // remember keeps the text across recompositions only while the item stays composed, so text can
  // reset to empty once the lazy list disposes the item after it scrolls away.
  val activeOutlinedText = remember { mutableStateOf("") }
  val inactiveOutlinedText = remember { mutableStateOf("") }
  val activeFilledText = remember { mutableStateOf("") }
  val inactiveFilledText = remember { mutableStateOf("") }
  val errorOutlinedText = remember { mutableStateOf("") }
  // Read by both fields in the Row, so text typed in the first also appears in the second.
  val halvedText = remember { mutableStateOf("") }
  Column(
    modifier = Modifier
      .padding(horizontal = 8.dp)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // A field is single-line only when both limits are at most 1: max 1 and min 1 gives true,
    // while max 3 and min 1 gives false and allows wrapping.
    InputFieldMedium(
      inputStyle = InputStyle.Outlined,
      modifier = Modifier.padding(vertical = 4.dp),
      inputState = InputState.Default,
      value = activeOutlinedText.value,
      hint = "hint: active/outlined",
      singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
      maxLines = maxLines.intValue,
      minLines = minLines.intValue,
      onValueChange = { activeOutlinedText.value = it },
    )
    // The change handler is still wired, so if InputFieldMedium lets an inactive field be edited,
    // its text is kept here.
    InputFieldMedium(
      inputStyle = InputStyle.Outlined,
      modifier = Modifier.padding(vertical = 4.dp),
      inputState = InputState.Inactive,
      value = inactiveOutlinedText.value,
      hint = "hint: inactive/outlined",
      singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
      maxLines = maxLines.intValue,
      minLines = minLines.intValue,
      onValueChange = { inactiveOutlinedText.value = it },
    )
    InputFieldMedium(
      inputStyle = InputStyle.Filled,
      modifier = Modifier.padding(vertical = 4.dp),
      inputState = InputState.Default,
      value = activeFilledText.value,
      hint = "hint: active/filled",
      singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
      maxLines = maxLines.intValue,
      minLines = minLines.intValue,
      onValueChange = { activeFilledText.value = it },
    )
    InputFieldMedium(
      inputStyle = InputStyle.Filled,
      modifier = Modifier.padding(vertical = 4.dp),
      inputState = InputState.Inactive,
      value = inactiveFilledText.value,
      hint = "hint: inactive/filled",
      singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
      maxLines = maxLines.intValue,
      minLines = minLines.intValue,
      onValueChange = { inactiveFilledText.value = it },
    )
    // Only this field passes errorText, pairing the error state with a message to show.
    InputFieldMedium(
      inputStyle = InputStyle.Outlined,
      modifier = Modifier.padding(vertical = 4.dp),
      inputState = InputState.Error,
      value = errorOutlinedText.value,
      hint = "hint: error/outlined",
      errorText = "Error 42. This will all end in tears.",
      singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
      maxLines = maxLines.intValue,
      minLines = minLines.intValue,
      onValueChange = { errorOutlinedText.value = it },
    )
    // spacedBy puts a 4dp gap between the children, and each child's weight(1f) splits the rest
    // equally, so a 400dp row gives each field 198dp.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalAlignment = Alignment.Top,
    ) {
      // weight is applied before padding, so the vertical padding sits inside the weighted slot
      // and does not change how the width is split.
      InputFieldMedium(
        inputStyle = InputStyle.Outlined,
        modifier = Modifier
          .weight(1f)
          .padding(vertical = 4.dp),
        inputState = InputState.Default,
        value = halvedText.value,
        hint = "hint: halved",
        singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
        maxLines = maxLines.intValue,
        minLines = minLines.intValue,
        onValueChange = { halvedText.value = it },
      )
      // Mirrors the first halved field; its own input is ignored.
      InputFieldMedium(
        inputStyle = InputStyle.Outlined,
        modifier = Modifier
          .weight(1f)
          .padding(vertical = 4.dp),
        inputState = InputState.Inactive,
        value = halvedText.value,
        hint = "hint: halved",
        singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
        maxLines = maxLines.intValue,
        minLines = minLines.intValue,
        onValueChange = { },
      )
    }
  }
}
