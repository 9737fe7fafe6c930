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
    // The outer Column always fills the available space and ignores the caller's modifier; only
    // the list below receives it.
    androidx.compose.foundation.layout.Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier comes first in the chain, followed by full size and 8 dp
        // horizontal padding.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp, vertical = 0.dp),
        ) {
            // Each caption is a separate item placed directly before its section, so items are
            // composed only as they scroll into view.
            item { Title() }
            item { Caption("Primary / Active") }
            item { ActiveSection() }
            item { Caption("Primary / Default") }
            item { PrimaryDefaultSection() }
            item { Caption("Primary / Hover") }
            item { PrimaryHoverSection() }
            item { Caption("Primary / Disabled") }
            item { PrimaryDisabledSection() }
            item { Caption("Surface / Inverse / Default") }
            item { SurfaceInverseDefaultSection() }
            item { Caption("Surface / Inverse / Disabled") }
            item { SurfaceInverseDisabledSection() }
            item { Caption("Surface / Transparent / Default") }
            item { SurfaceTransparentDefaultSection() }
            item { Caption("Surface / Transparent / Disabled") }
            item { SurfaceTransparentDisabledSection() }
        }
    }
}
