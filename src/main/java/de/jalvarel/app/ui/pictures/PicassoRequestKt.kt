/*
 * Turns a PicassoRequest into a Picasso load. The URL is first rewritten to a sized resize-service
 * URL, then the placeholder, fit-and-crop and circle steps are chained onto the RequestCreator.
 * Also derives a 16:9 Dimen from the screen width.
 */
@file:JvmName("PicassoRequestKt")

package de.jalvarel.app.ui.pictures

import android.content.Context
import android.util.DisplayMetrics
import android.widget.ImageView
import com.squareup.picasso.RequestCreator
import de.jalvarel.app.ui.common.avatar.CircleTransform

fun PicassoRequest.into(imageView: ImageView) {
    buildRequest().into(imageView)
}

fun PicassoRequest.buildRequest(): RequestCreator =
    picasso
        .load(
            ResizeService().toResizeUrl(
                url = url,
                width = dimen.width,
                height = dimen.height,
                photoTransformValue = photoTransformValue
            )
        )
        .withPlaceholder(placeholder)
        .withCrop(fitAndCrop)
        .transformWith(circular, borderSize)

/**
 * fit() waits until the view is measured and scales the image to its bounds, and centerCrop fills
 * those bounds, trimming any overflow.
 */
private fun RequestCreator.withCrop(fitAndCrop: Boolean) = if (fitAndCrop) this.fit().centerCrop() else this

/**
 * A null placeholder means no placeholder at all, not the grey default.
 */
private fun RequestCreator.withPlaceholder(placeholder: Int?) =
    if (placeholder != null) placeholder(placeholder) else noPlaceholder()

private fun RequestCreator.transformWith(
    circular: Boolean,
    borderSize: Int
) =
    if (circular) this.transform(CircleTransform(true, borderSize)) else this

fun Context.aspectRatioWindow(): Dimen = resources.displayMetrics.aspectRatioWindow()

fun DisplayMetrics.aspectRatioWindow(): Dimen {
    val width = widthPixels
    // Integer division truncates, so a width of 1080 gives 1080*9/16 = 607.
    return Dimen(width, width * 9 / 16) // 16/9 == aspect ratio
}
