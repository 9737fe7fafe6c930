/*
 * Wraps the camera drawable in a composable lambda so a button can take it as its icon argument;
 * the icon is decorative.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import de.jalvarel.app.design.R

@Suppress("FunctionNaming")
internal val ButtonsScreenCameraIcon = @Composable {
    Icon(
        painter = painterResource(R.drawable.ic_camera_new),
        contentDescription = null
    )
}
