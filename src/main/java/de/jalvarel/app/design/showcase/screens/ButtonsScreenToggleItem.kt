/*
 * Shows an icon button with the camera icon. Each click flips a remembered flag, so successive
 * taps alternate between the idle and loading states passed in through isLoading.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import de.jalvarel.app.design.R
import de.jalvarel.app.design.components.buttons.ButtonWithIconAndLoaderIndicator

@Suppress("FunctionNaming")
internal val ButtonsScreenToggleItem: @Composable LazyItemScope.() -> Unit = @Composable {
    // Starts false and, being plain remember, returns to false whenever the lazy item is disposed
    // and composed again.
    var isButtonLoading by remember { mutableStateOf(false) }
    ButtonWithIconAndLoaderIndicator(
        text = R.string.preview_add_picture,
        modifier = Modifier.fillMaxWidth(),
        icon = ButtonsScreenCameraIcon,
        isLoading = isButtonLoading,
        enabled = true,
        onButtonClicked = { isButtonLoading = !isButtonLoading }
    )
}
