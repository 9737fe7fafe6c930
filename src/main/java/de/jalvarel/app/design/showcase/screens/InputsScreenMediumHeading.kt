/*
 * Shows the "Size: Medium" level-three heading; it takes no parameters, so every call renders the
 * same text.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.components.text.TextHeadingH3

/* ktlint-disable */

@Composable
internal fun InputsScreenMediumHeading(
) {
// Modifier.padding(8.dp) adds 8.dp on all four sides of the heading.
TextHeadingH3("Size: Medium", modifier = Modifier.padding(8.dp))
}
