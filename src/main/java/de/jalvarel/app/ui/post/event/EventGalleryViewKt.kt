/*
 * Hosts EventGalleryView inside Compose. The factory builds the view once and sets its presenter,
 * Picasso and margin layout params. The update step then binds the current data after creation and
 * on later recompositions.
 */
@file:JvmName("EventGalleryViewKt")

package de.jalvarel.app.ui.post.event

import android.annotation.SuppressLint

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

import com.squareup.picasso.Picasso

import de.jalvarel.app.ui.post.PostPresenter
import de.jalvarel.app.ui.post.views.GalleryData

@SuppressLint("RestrictedApi")
@Composable
fun EventGalleryViewComposable(
    data: GalleryData.Event,
    picasso: Picasso,
    presenter: PostPresenter<*>
) {
    AndroidView(
        factory = {
            EventGalleryView(it).apply {
                setPresenter(presenter)
                setPicasso(picasso)
                initLinearParams()
            }
        },
        update = {
            it.composeBind(data)
        },
    )
}
