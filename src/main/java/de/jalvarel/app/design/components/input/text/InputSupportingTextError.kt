/*
 * Shows an input's error supporting text. It reuses the bold detail text style, tints it with the
 * error color and passes the caller's modifier through.
 */
package de.jalvarel.app.design.components.input.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextDetailBold

@Composable
fun InputSupportingTextError(
    text: String,
    modifier: Modifier = Modifier
) {
    TextDetailBold(
        text = text,
        modifier = modifier,
        color = ColorToken.errorOnSurfaceError,
    )
}
