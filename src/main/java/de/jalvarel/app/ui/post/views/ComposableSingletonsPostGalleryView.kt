/*
 * Holds a reusable composable lambda that draws the camera icon with its add-image content
 * description. Color.Unspecified keeps the drawable's own colors instead of applying a tint.
 */
package de.jalvarel.app.ui.post.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.jalvarel.app.R

internal object ComposableSingletonsPostGalleryViewKt {
    internal val addImageIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_camera_black),
            contentDescription = stringResource(R.string.content_description_add_image),
            tint = Color.Unspecified
        )
    }
}
