/*
 * Supplies a lazy-list item lambda that draws the "Filter Buttons" section title as an H3 heading
 * with 8 dp padding on every side.
 */
@file:Suppress("ClassName")

package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.components.text.TextHeadingH3

/**
 * The type matches the content parameter of LazyListScope.item, so it can be passed to it
 * directly.
 */
internal val ButtonsScreenFilterHeading: @Composable LazyItemScope.() -> Unit = {
    TextHeadingH3(text = "Filter Buttons", modifier = Modifier.padding(8.dp))
}
