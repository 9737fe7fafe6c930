package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.components.text.TextHeadingH3

/* ktlint-disable */

@Composable
internal fun InputsScreenSmallHeading(
) {
// Uses the same 8.dp padding as the "Size: Medium" heading in InputsScreenMediumHeading.
TextHeadingH3("Size: Small", modifier = Modifier.padding(8.dp))
}
