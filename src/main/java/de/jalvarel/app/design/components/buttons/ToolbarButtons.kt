/*
 * Two composable icon buttons, back and close, each draw a drawable resource as a tintable icon
 * inside an IconButton and pass clicks straight to the caller's lambda; both default to black tint
 * and an empty modifier.
 */
package de.jalvarel.app.design.components.buttons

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
    onBackButtonClicked: () -> Unit
) {
    // The caller's modifier goes on IconButton, so sizing and padding affect the whole touch
    // target.
    IconButton(onClick = onBackButtonClicked, modifier = modifier) {
        // contentDescription is a fixed string that accessibility services read aloud.
        Icon(
            painter = painterResource(id = R.drawable.ic_nav_arrow_left),
            contentDescription = "backIcon",
            tint = iconTint,
        )
    }
}

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    iconTint: Color = Color.Black,
    onCloseButtonClicked: () -> Unit
) {
    // Same structure as BackArrowButton; only the drawable, description and callback differ.
    IconButton(onClick = onCloseButtonClicked, modifier = modifier) {
        Icon(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = "closeIcon",
            tint = iconTint,
        )
    }
}
