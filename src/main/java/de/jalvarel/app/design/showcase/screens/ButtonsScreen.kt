/*
 * Renders a fixed sequence of button showcase entries as one vertically scrolling list inside a
 * full-size Column. Each entry is a ready-made composable lambda read from
 * `ComposableSingletons$ButtonsScreenKt` and added as its own lazy item, so the order of the item
 * calls is the order on screen.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Showcase-Screen, der die `buttons`-Tokens in einer scrollbaren Liste rendert.
 */
@Composable
fun ButtonTokens(modifier: Modifier = Modifier) {
    // This Column always fills the available space with a fresh Modifier, so the caller's modifier
    // affects only the inner list.
    androidx.compose.foundation.layout.Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier comes first in the chain, and fillMaxSize plus 8 dp of horizontal
        // padding are added after it, with zero vertical padding.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp, vertical = 0.dp),
        ) {
            // Each heading is a separate item placed directly before its buttons, so items are
            // composed only as they scroll into view.
            with(`ComposableSingletons$ButtonsScreenKt`) {
                // Seventeen items are added here, none with a key, so each item is identified by
                // its index position.
                item(content = primaryButtonsHeading)
                item(content = fullWidthHeading)
                item(content = fullWidthButtons)
                item(content = wrapWidthHeading)
                item(content = wrapWidthButton)
                item(content = multiplePerRowHeading)
                item(content = multiplePerRowButtons)
                item(content = loadingHeading)
                item(content = loadingButton)
                item(content = iconButtonDescription)
                item(content = iconLoaderButton)
                item(content = filterButtonsHeading)
                item(content = filterButtons)
                item(content = postActionButtonsHeading)
                item(content = postActionButtons)
                item(content = textButtonsHeading)
                item(content = textButtonWithIcon)
            }
        }
    }
}

