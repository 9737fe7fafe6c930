package de.jalvarel.app.design.showcase.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/* ktlint-disable */

@Composable
internal fun InputsScreenMaxLinesPlusIcon(
) {
// Mirrors InputsScreenMaxLinesMinusIcon with Icons.Filled.Add, keeping the same white tint and empty
// description.
Icon(imageVector = Icons.Filled.Add, contentDescription = "", tint = Color.White)
}
