/*
 * Builds the small-input-field showcase, driven by two integer states holding the max and min line
 * limits. InputTokensItem draws the max-lines and min-lines settings components, giving each the
 * current values and setter objects that write back into those states. InputTokensSmallItem reads
 * the same kind of states to configure every field it draws. When both get the same
 * MutableIntState instances, a change made in either settings component recomposes the fields with
 * the new limits. Each field's text lives in local remembered state, and some fields share one
 * state so they show the same text.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import de.jalvarel.app.design.components.input.InputState
import de.jalvarel.app.design.components.input.text.InputFieldSmall
import de.jalvarel.app.design.components.input.text.InputStyle

/**
 * Holds the two line-limit states so the setters built in invoke can write into them; it has no
 * state of its own.
 */
internal class InputTokensItem(
    private val maxLines: MutableIntState,
    private val minLines: MutableIntState,
) {
    /**
     * Draws the max-lines settings, a 4dp gap, then the min-lines settings; both get values read
     * through intValue, so a write through any setter recomposes this call.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // remember without keys builds each setter once and keeps it across recompositions, so it
        // stays bound to the state instance seen on first composition.
        val itemMaxSettingsMaxLines = remember { MaxLinesSettingsMaxLines(maxLines) }
        val itemMaxSettingsMinLines = remember { MaxLinesSettingsMinLines(minLines) }
        MaxLinesSettingsComponent(
            maxLines.intValue,
            minLines.intValue,
            itemMaxSettingsMaxLines,
            itemMaxSettingsMinLines,
        )
        Spacer(Modifier.height(4.dp))
        // A second pair of setters, for the min-lines component, writing the same two states as
        // the pair above.
        val itemMinSettingsMaxLines = remember { MinLinesSettingsMaxLines(maxLines) }
        val itemMinSettingsMinLines = remember { MinLinesSettingsMinLines(minLines) }
        MinLinesSettingsComponent(
            maxLines.intValue,
            minLines.intValue,
            itemMinSettingsMaxLines,
            itemMinSettingsMinLines,
        )
    }
}

/**
 * Draws nine small input fields in a column with 8dp side padding, each taking its limits from
 * maxLines and minLines; reading intValue here subscribes the whole composable, so a change to
 * either state recomposes all fields.
 */
@Composable
internal fun LazyItemScope.InputTokensSmallItem(
  maxLines: MutableIntState,
  minLines: MutableIntState,
) {
  // Text kept with remember rather than rememberSaveable survives recomposition but is lost if
  // this item leaves composition.
  val activeOutlinedText = remember { mutableStateOf("") }
  val inactiveOutlinedText = remember { mutableStateOf("") }
  val activeFilledText = remember { mutableStateOf("") }
  val inactiveFilledText = remember { mutableStateOf("") }
  // The only text with a non-empty start value; the two inactive fields below share it, so editing
  // through either changes what both show.
  val inactiveWithText = remember { mutableStateOf("inactive w/ text") }
  val errorOutlinedText = remember { mutableStateOf("") }
  val halvedText = remember { mutableStateOf("") }

  Column(modifier = Modifier.padding(horizontal = 8.dp).fillMaxWidth()) {
    // singleLine is true only when both limits are at most 1: max 1 and min 1 gives true; max 3
    // and min 1, or max 1 and min 2, gives false. Every field repeats this expression.
    InputFieldSmall(
      text = activeOutlinedText.value,
      inputStyle = InputStyle.Outlined,
      modifier = Modifier.padding(vertical = 4.dp),
      inputState = InputState.Default,
      hint = "hint: active/outlined",
      singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
      maxLines = maxLines.intValue,
      minLines = minLines.intValue,
      onValueChange = { activeOutlinedText.value = it },
    )
    InputFieldSmall(
      text = inactiveOutlinedText.value,
      inputStyle = InputStyle.Outlined,
      modifier = Modifier.padding(vertical = 4.dp),
      inputState = InputState.Inactive,
      hint = "hint: inactive/outlined",
      singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
      maxLines = maxLines.intValue,
      minLines = minLines.intValue,
      onValueChange = { inactiveOutlinedText.value = it },
    )
    // Same state as the filled field further down, so both render identical text.
    InputFieldSmall(
      text = inactiveWithText.value,
      inputStyle = InputStyle.Outlined,
      modifier = Modifier.padding(vertical = 4.dp),
      inputState = InputState.Inactive,
      hint = "hint: inactive/outlined",
      singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
      maxLines = maxLines.intValue,
      minLines = minLines.intValue,
      onValueChange = { inactiveWithText.value = it },
    )
    InputFieldSmall(
      text = activeFilledText.value,
      inputStyle = InputStyle.Filled,
      modifier = Modifier.padding(vertical = 4.dp),
      inputState = InputState.Default,
      hint = "hint: active/filled",
      singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
      maxLines = maxLines.intValue,
      minLines = minLines.intValue,
      onValueChange = { activeFilledText.value = it },
    )
    InputFieldSmall(
      text = inactiveFilledText.value,
      inputStyle = InputStyle.Filled,
      modifier = Modifier.padding(vertical = 4.dp),
      inputState = InputState.Inactive,
      hint = "hint: inactive/filled",
      singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
      maxLines = maxLines.intValue,
      minLines = minLines.intValue,
      onValueChange = { inactiveFilledText.value = it },
    )
    InputFieldSmall(
      text = inactiveWithText.value,
      inputStyle = InputStyle.Filled,
      modifier = Modifier.padding(vertical = 4.dp),
      inputState = InputState.Inactive,
      hint = "hint: error/filled",
      singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
      maxLines = maxLines.intValue,
      minLines = minLines.intValue,
      onValueChange = { inactiveWithText.value = it },
    )

    // The only field given errorText, paired with InputState.Error.
    InputFieldSmall(
      text = errorOutlinedText.value,
      inputStyle = InputStyle.Outlined,
      modifier = Modifier.padding(vertical = 4.dp),
      inputState = InputState.Error,
      hint = "hint: error/outlined",
      errorText = "Error 42. This will all end in tears.",
      singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
      maxLines = maxLines.intValue,
      minLines = minLines.intValue,
      onValueChange = { errorOutlinedText.value = it },
    )
    // Both children use weight(1f), so after the 4dp spacing they split the row width equally;
    // Alignment.Top lines up their tops when their heights differ.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalAlignment = Alignment.Top,
    ) {
      InputFieldSmall(
        text = halvedText.value,
        inputStyle = InputStyle.Outlined,
        modifier = Modifier.weight(1f).padding(vertical = 4.dp),
        inputState = InputState.Default,
        hint = "hint: halved",
        singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
        maxLines = maxLines.intValue,
        minLines = minLines.intValue,
        onValueChange = { halvedText.value = it },
      )
      // Mirrors the text of the field beside it and ignores its own input
      InputFieldSmall(
        text = halvedText.value,
        inputStyle = InputStyle.Outlined,
        modifier = Modifier.weight(1f).padding(vertical = 4.dp),
        inputState = InputState.Inactive,
        hint = "hint: halved",
        singleLine = maxLines.intValue <= 1 && minLines.intValue <= 1,
        maxLines = maxLines.intValue,
        minLines = minLines.intValue,
        onValueChange = {},
      )
    }
  }
}
