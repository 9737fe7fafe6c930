/*
 * Compose wrapper that hosts MarketGalleryView through AndroidView. The factory builds and wires
 * the view once. Update rebinds it with the current GalleryData.Market on every recomposition.
 */
@file:JvmName("MarketGalleryViewKt")

package de.jalvarel.app.ui.post.market

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.picasso.Picasso
import de.jalvarel.app.ui.post.views.GalleryData

@Composable
fun MarketGallery(
    data: GalleryData.Market,
    presenter: MarketPresenter,
    picasso: Picasso,
) {
    AndroidView(
        factory = { context ->
            MarketGalleryView(context).apply {
                setPresenter(presenter)
                setPicasso(picasso)
                initLinearParams()
            }
        },
        update = { view -> view.composeBind(data) },
    )
}
