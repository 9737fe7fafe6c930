/*
 * Two Compose icon buttons, a back arrow and a close cross, each passing its click straight to a
 * caller lambda and tinted black unless told otherwise.
 */
package de.jalvarel.app.design.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import de.jalvarel.app.design.R

@Composable
fun BackArrowButton(
    modifier: Modifier = Modifier,
    iconTint: Color = Color.Black,
    onBackButtonClicked: () -> Unit,
) {
    IconButton(
        onClick = onBackButtonClicked,
        modifier = modifier,
    ) {
        // The content description is a fixed literal rather than a string resource, so
        // accessibility services read it unlocalized.
        Icon(
            painterResource(R.drawable.ic_nav_arrow_left),
            contentDescription = "backIcon",
            tint = iconTint,
        )
    }
}

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    iconTint: Color = Color.Black,
    onCloseButtonClicked: () -> Unit,
) {
    IconButton(
        onClick = onCloseButtonClicked,
        modifier = modifier,
    ) {
        // Same structure as BackArrowButton; only the drawable and description differ.
        Icon(
            painterResource(R.drawable.ic_cross),
            contentDescription = "closeIcon",
            tint = iconTint,
        )
    }
}
