package de.jalvarel.app.design.showcase.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/* ktlint-disable */

@Composable
internal fun InputsScreenMinLinesMinusIcon(
) {
// Same body as InputsScreenMaxLinesMinusIcon, but a separate function, so editing one leaves the other
// unchanged.
Icon(imageVector = Icons.Filled.Remove, contentDescription = "", tint = Color.White)
}
