/*
 * Builds the Picasso requests used for attached pictures: images are scaled down to fit a square
 * bound and then orientation-corrected, and results reach callers through a Target callback.
 */
package de.jalvarel.app.ui.pictures.attach.resize

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target

import de.jalvarel.app.ui.common.ContextExt

fun buildTarget(onBitmapLoadedOnTarget: (Bitmap) -> Unit): Target {
    return object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            // A null bitmap is ignored, and a failed load is dropped without notice.
            bitmap?.let(onBitmapLoadedOnTarget)
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }
    }
}

fun buildRequest(picasso: Picasso, context: Context, uri: Uri): RequestCreator {
    // smaller target size on low-end devices
    val size = if (ContextExt.isLowEndHardware(context)) 600 else 1080
    return picasso.load(uri)
        .noPlaceholder()
        .resize(size, size)
        .centerInside()
        .onlyScaleDown()
        .transform(ExifTransformation(context, uri))
}
