/*
 * Holds one lazy list item lambda, built once as an object val, that draws an H3 heading with
 * fixed text and 8 dp padding on all sides.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.components.text.TextHeadingH3

object `ComposableSingletons$TogglesChecksRadiosScreenKt` {

    internal val toggleWithIconHeading: @Composable LazyItemScope.() -> Unit = {
        TextHeadingH3("Toggle button with icon", modifier = Modifier.padding(8.dp))
    }
}
