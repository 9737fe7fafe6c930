package de.jalvarel.app.design.showcase.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/* ktlint-disable */

@Composable
internal fun InputsScreenMinLinesPlusIcon(
) {
// Same body as InputsScreenMaxLinesPlusIcon, but the two functions change independently of each other.
Icon(imageVector = Icons.Filled.Add, contentDescription = "", tint = Color.White)
}
