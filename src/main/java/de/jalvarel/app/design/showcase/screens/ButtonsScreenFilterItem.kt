@file:Suppress("ClassName")

package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.R
import de.jalvarel.app.design.components.buttons.FilterActionButton

internal val ButtonsScreenFilterItem: @Composable LazyItemScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(space = 8.dp), horizontalAlignment = Alignment.Start) {
        // Shows three states for comparison: unselected without icon, selected with icon, and
        // selected and active. The empty onClick lambdas make taps do nothing.
        FilterActionButton(text = "For Free", selected = false, onButtonClicked = {})
        FilterActionButton(text = "Categories", icon = R.drawable.ic_reply, selected = true, onButtonClicked = {})
        FilterActionButton(text = "Categories 2", icon = R.drawable.ic_reply, selected = true, active = true, onButtonClicked = {})
    }
}
