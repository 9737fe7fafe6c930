/*
 * Wraps content in a selection container so its text can be selected, with the selection handles
 * and highlight both drawn from one color.
 */
package de.jalvarel.app.design.components

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

import de.jalvarel.app.design.ColorToken

@Composable
fun Selectable(
    color: Color = ColorToken.teal1000,
    content: @Composable () -> Unit = `ComposableSingletons$SelectionWrapperKt`.emptyContent
) {
    // The handle uses the color as given, and the highlight is the same color at 40% opacity, so
    // an opaque teal gives a 0.4 alpha teal background.
    val colors = TextSelectionColors(
        handleColor = color, backgroundColor = color.copy(alpha = 0.4f)
    )
    CompositionLocalProvider(
        LocalTextSelectionColors provides colors
    ) {
        SelectionContainer(content = content)
    }
}
