/*
 * Renders a small text input with a 16 dp rounded border whose fill and border colours come from
 * StateDependantColors, chosen by input state and style. Typed text is held in local state seeded
 * from text, and each edit is also passed to onValueChange. A hint shows while the field is empty,
 * and an error line can appear below the bordered box.
 */
package de.jalvarel.app.design.components.input.text

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.input.InputState
import de.jalvarel.app.design.components.text.textStyleSemiBold

/**
 * maxLines follows singleLine by default: true gives 1 line, false gives Int.MAX_VALUE, which sets
 * no practical limit.
 */
@Composable
fun InputFieldSmall(
    text: String,
    inputStyle: InputStyle,
    modifier: Modifier = Modifier,
    inputState: InputState = InputState.Default,
    hint: String = "",
    textStyle: TextStyle = textStyleSemiBold,
    errorText: String? = null,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    onValueChange: (String) -> Unit = {}
) {
    // Initialised once from the given text, then kept locally
    var currentText by remember {
        mutableStateOf(text)
    }

    // Only Error can show the error line, and only Inactive disables the field; any other state
    // leaves it enabled with no error line.
    val isError = inputState == InputState.Error
    val isDisabled = inputState == InputState.Inactive
    val borderShape = RoundedCornerShape(16.dp)
    val borderThickness = 1.dp

    // The first value fills the box and the second colours its 1 dp border; both use borderShape
    // so the fill's corners match the rounded outline.
    val (backgroundColor, borderColor) =
        StateDependantColors.defineStateColors(inputState, inputStyle)

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .border(BorderStroke(borderThickness, borderColor), borderShape)
                .background(backgroundColor, borderShape),
            Arrangement.Center,
            Alignment.Start
        ) {
            // Writing currentText before calling the caller is what updates the shown value, since
            // value reads currentText rather than text.
            BasicTextField(
                value = currentText,
                onValueChange = {
                    currentText = it
                    onValueChange(it)
                },
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 10.dp)
                    .padding(horizontal = 16.dp)
                    .background(Color.Transparent)
                    .border(0.dp, Color.Transparent),
                enabled = !isDisabled,
                readOnly = false,
                textStyle = textStyle.copy(color = defineEnabledDisabledColor(isDisabled)),
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
            ) {
                // it() draws the editable text, then the hint is drawn in the same Box on top of
                // it, only while currentText is empty.
                Box(modifier = Modifier.fillMaxWidth()) {
                    it()
                    if (currentText.isEmpty()) {
                        Text(
                            text = hint,
                            color = defineEnabledDisabledColor(isDisabled)
                        )
                    }
                }
            }
        }
        // Both conditions are needed: an Error state with a null errorText shows no line.
        if (isError && errorText != null) {
            InputSupportingTextError(
                errorText, modifier = Modifier.padding(
                    horizontal = 8.dp,
                    vertical = 4.dp
                )
            )
        }
    }
}

/**
 * Used for both the typed text and the hint, so both switch colour together when the field is
 * disabled.
 */
fun defineEnabledDisabledColor(isDisabled: Boolean): Color =
    if (!isDisabled) ColorToken.surfaceOnSurfaceVariant else ColorToken.surfaceOnSurfaceDisabled
