/*
 * Draws a multiline text input inside a rounded, filled container whose background and border
 * change when markError is set. The field is controlled: it shows the text passed in and reports
 * each edit through onTextChange, so the caller must store that value and pass it back, or typed
 * characters will not appear. Focus can be driven from outside through requester and observed
 * through onFocusEvent. The label comes from a string resource, and nBAddErrorBorder supplies the
 * container's error outline.
 */
package de.jalvarel.app.ui.core.commoncompose.redesign.components.input

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.jalvarel.app.design.components.Selectable
import de.jalvarel.app.design.theme.NbTheme2023Colors
import de.jalvarel.app.design.theme.interFamily
import de.jalvarel.app.design.theme.shapeBig

/**
 * height is applied directly to the inner text field, so the input area keeps that fixed height
 * whatever the amount of text. The default requester is a new FocusRequester on every call, so
 * pass one in when focus must be requested from outside. hint must be a valid string resource id,
 * since it is resolved with stringResource.
 */
@Composable
fun NbOutlinedMultilineTextField(
    modifier: Modifier = Modifier,
    requester: FocusRequester = FocusRequester(),
    height: Dp,
    @StringRes hint: Int,
    text: String = "",
    markError: Boolean = false,
    enabled: Boolean = true,
    autoCorrectEnabled: Boolean = true,
    shouldCapitalize: Boolean = false,
    isEmail: Boolean = false,
    onTextChange: (String) -> Unit,
    imeAction: ImeAction = ImeAction.Default,
    onImeAction: (() -> Unit)? = null,
    onFocusEvent: (FocusState) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The container is clipped to this shape, so its background fill follows the rounded
        // corners.
        val adjustedShape = shapeBig()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(adjustedShape)
                .background(
                    if (markError) {
                        // In the error state the fill is defaultSecondary100 instead of
                        // defaultForeground50.
                        NbTheme2023Colors.defaultSecondary100
                    } else {
                        NbTheme2023Colors.defaultForeground50
                    },
                )
                .border(
                    nBAddErrorBorder(markError = markError),
                    shape = RoundedCornerShape(16.dp),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Every IME action type calls the same onImeAction callback, so the action the
            // keyboard shows is set only by imeAction, and with a null callback pressing it does
            // nothing. shouldCapitalize gives word capitalization, and isEmail switches to the
            // email keyboard type. isError stays false, so the error look comes from the container
            // and from markError passed to the colors.
            Selectable(
                content = {
                    TextField(
                        value = text,
                        onValueChange = onTextChange,
                        modifier = Modifier
                            .focusRequester(requester)
                            .height(height)
                            .background(Color.Transparent)
                            .heightIn(min = 48.dp)
                            .onFocusEvent { onFocusEvent(it) },
                        enabled = enabled,
                        readOnly = false,
                        textStyle = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily = interFamily,
                            letterSpacing = 0.sp,
                            lineHeight = 24.sp,
                        ),
                        label = {
                            NbInputLabel(hint)
                        },
                        isError = false,
                        keyboardOptions = KeyboardOptions(
                            capitalization = if (shouldCapitalize) KeyboardCapitalization.Words else KeyboardCapitalization.None,
                            autoCorrect = autoCorrectEnabled,
                            keyboardType = if (isEmail) KeyboardType.Email else KeyboardType.Text,
                            imeAction = imeAction,
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = { onImeAction?.invoke() },
                            onGo = { onImeAction?.invoke() },
                            onNext = { onImeAction?.invoke() },
                            onPrevious = { onImeAction?.invoke() },
                            onSearch = { onImeAction?.invoke() },
                            onSend = { onImeAction?.invoke() },
                        ),
                        singleLine = false,
                        colors = nbTextFieldCustomColors(isError = markError, isDimmed = enabled),
                    )
                },
            )
        }
    }
}

/**
 * Builds the container's outline. Both branches return a BorderStroke, so the border modifier can
 * always be applied, and the zero-width transparent stroke draws nothing. For example, markError =
 * true gives a 1 dp line in defaultSecondary1000.
 */
fun nBAddErrorBorder(markError: Boolean) = if (markError) {
    BorderStroke(
        width = 1.dp,
        color = NbTheme2023Colors.defaultSecondary1000,
    )
} else {
    BorderStroke(
        width = 0.dp,
        color = Color.Transparent,
    )
}

/**
 * Label shown inside the field. It resolves hint from resources and draws it in
 * defaultForeground800 with the same font as the input text: 16 sp, weight W500, interFamily.
 */
@Composable
private fun NbInputLabel(@StringRes hint: Int) {
    Text(
        text = stringResource(id = hint),
        color = NbTheme2023Colors.defaultForeground800,
        fontSize = 16.sp,
        fontWeight = FontWeight.W500,
        fontFamily = interFamily,
    )
}
