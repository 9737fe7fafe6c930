/*
 * Draws a poll gallery with a poll badge in its top-left corner. A Box stacks PostGallery first
 * and the badge second, so the badge is drawn over the gallery. Both click callbacks go straight
 * to PostGallery.
 */
package de.jalvarel.app.ui.post.poll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.ui.post.views.GalleryData
import de.jalvarel.app.ui.post.views.GalleryImageData
import de.jalvarel.app.ui.post.views.PostGallery

@Composable
fun PollGalleryComposable(
    data: GalleryData.Poll,
    onAddPhotoClick: () -> Unit,
    onImageClick: (GalleryImageData, Int) -> Unit,
    modifier: Modifier = Modifier
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        PostGallery(
            data = data,
            onAddPhotoClick = onAddPhotoClick,
            onImageClick = onImageClick
        )
        // Padding comes before size and background, so the badge is inset 16dp from the corner and
        // its colour fills only the 64dp square.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .size(64.dp)
                .background(ColorToken.primaryPrimary),
            contentAlignment = Alignment.Center
        ) {
            // Color.Unspecified leaves the drawable's own colours untinted.
            Icon(
                painter = painterResource(id = R.drawable.ic_poll_white),
                contentDescription = "",
                modifier = Modifier
                    .height(38.dp)
                    .width(32.dp),
                tint = Color.Unspecified
            )
        }
    }
}
