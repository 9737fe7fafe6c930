/*
 * Supplies a lazy-list item lambda that draws the "Post Action Buttons" section title as an H3
 * heading with 8 dp padding around it.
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
 * Declared as a LazyItemScope extension so it fits LazyListScope.item content.
 */
internal val ButtonsScreenPostActionHeading: @Composable LazyItemScope.() -> Unit = {
    TextHeadingH3(text = "Post Action Buttons", modifier = Modifier.padding(8.dp))
}
