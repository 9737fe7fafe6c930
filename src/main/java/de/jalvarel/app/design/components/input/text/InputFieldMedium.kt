/*
 * Draws one text field whose fill and border colours are looked up from the InputStyle and
 * InputState pair, while the state alone decides whether it can be edited. A Column stacks the
 * field over an optional error line. BasicTextField supplies the editing, and its decoration box
 * lays the hint over the inner field.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.jalvarel.app.design.components.input.InputState
import de.jalvarel.app.design.theme.interFamily

/**
 * Medium rounded input field with a hint and optional error text; it shows value, so the caller
 * keeps the text and takes each change through onValueChange. maxLines defaults to 1 when
 * singleLine, otherwise unlimited.
 */
@Composable
fun InputFieldMedium(
    inputStyle: InputStyle,
    modifier: Modifier = Modifier,
    inputState: InputState = InputState.Default,
    value: String = "",
    hint: String = "",
    errorText: String? = null,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    onValueChange: (String) -> Unit = {},
) {
    // Only Inactive disables the field, so Error and Default both stay editable.
    val isDisabled = inputState == InputState.Inactive
    val borderShape = RoundedCornerShape(16.dp)
    // The pair is taken apart in order: the first value is the fill and the second the border.
    // Both use borderShape, so the fill's corners match the border's 16dp curve.
    val (backgroundColor, borderColor) = StateDependantColors.defineStateColors(inputState, inputStyle)
    // The entered text and the hint share this style, so they match in size and line height. Only
    // the colour is set per call, from the enabled state.
    val textStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W400, fontFamily = interFamily, lineHeight = 24.sp)

    // modifier goes to the Column, not to the field, so the caller's sizing and placement wrap the
    // field and the error line together.
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Padding comes after border and background, so the 16dp and 14dp insets fall inside the
        // painted box and push the text in from its edge.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .border(BorderStroke(1.dp, borderColor), borderShape)
                .background(backgroundColor, borderShape)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            enabled = !isDisabled,
            textStyle = textStyle.copy(color = defineEnabledDisabledColor(isDisabled)),
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
        ) {
            // The hint is drawn over the empty field in the text's colour.
            Box(modifier = Modifier.fillMaxWidth()) {
                // it() is the inner editable field. The Box draws later children on top, so the
                // hint is laid over it.
                it()
                // The hint is tied to an empty value, so it goes away with the first character and
                // comes back when the text is cleared.
                if (value.isEmpty()) {
                    Text(text = hint, style = textStyle, color = defineEnabledDisabledColor(isDisabled))
                }
            }
        }
        // Both checks must pass. An Error state with a null errorText shows no line, and an
        // errorText given in any other state is ignored.
        if (inputState == InputState.Error && errorText != null) {
            InputSupportingTextError(errorText, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
        }
    }
}
