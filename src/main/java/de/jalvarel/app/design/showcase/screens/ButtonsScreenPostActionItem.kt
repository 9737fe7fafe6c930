/*
 * Draws a lazy-list item with two PostActionButtons side by side in a top-aligned Row, 16 dp
 * apart.
 */
@file:Suppress("ClassName")

package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.R
import de.jalvarel.app.design.components.buttons.PostActionButtons

internal val ButtonsScreenPostActionItem: @Composable LazyItemScope.() -> Unit = {
    Row(horizontalArrangement = Arrangement.spacedBy(space = 16.dp), verticalAlignment = Alignment.Top) {
        // Text-only variant; the empty onButtonClicked lambda makes taps do nothing.
        PostActionButtons(text = "3", onButtonClicked = {})
        // Adds the reply drawable so it can be compared with the icon-less button beside it.
        PostActionButtons(text = "9", icon = R.drawable.ic_reply, onButtonClicked = {})
    }
}
