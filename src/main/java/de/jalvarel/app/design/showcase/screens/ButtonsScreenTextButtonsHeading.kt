/*
 * Supplies a lazy-list item lambda that draws the "Text buttons" section title as an H3 heading,
 * padded 8 dp on each side.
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
 * Its type matches LazyListScope.item content, so it can be passed there unchanged.
 */
internal val ButtonsScreenTextButtonsHeading: @Composable LazyItemScope.() -> Unit = {
    TextHeadingH3(text = "Text buttons", modifier = Modifier.padding(8.dp))
}
