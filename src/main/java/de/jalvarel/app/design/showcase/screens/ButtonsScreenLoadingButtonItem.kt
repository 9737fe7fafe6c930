/*
 * Shows a loading primary button with a stop link beneath it, both driven by one remembered flag.
 * Clicking the button sets the flag true, which reveals a centred text; clicking that text sets
 * the flag false again.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.R
import de.jalvarel.app.design.components.buttons.LoadingPrimaryActionButton

@Suppress("FunctionNaming")
internal val ButtonsScreenLoadingButtonItem: @Composable LazyItemScope.() -> Unit = @Composable {
    // Remembered state survives recomposition, but it resets to false when the item leaves
    // composition, for example after scrolling out of the list.
    var isButtonLoading by remember { mutableStateOf(false) }
    LoadingPrimaryActionButton(
        text = R.string.showcase_click_me_to_load,
        modifier = Modifier.fillMaxWidth(),
        loadingText = R.string.showcase_click_me_to_load,
        isLoading = isButtonLoading,
        onButtonClicked = { isButtonLoading = true }
    )
    // The button's handler only ever sets true, so this link is the only way back to the idle
    // state.
    if (isButtonLoading) {
        Text(
            text = "click here to stop it",
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { isButtonLoading = false }
                .padding(8.dp)
        )
    }
}
