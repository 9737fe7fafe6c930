package de.jalvarel.app.business.pictures

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

import kotlin.math.min

/**
 * Compresses at JPEG quality 100 and returns everything in the stream, so pass an empty stream or
 * earlier bytes end up in the result.
 */
fun Bitmap.scaleAsJpeg(stream: ByteArrayOutputStream): ByteArray {
    return scaleBitmap(this)
        .apply { compress(Bitmap.CompressFormat.JPEG, 100, stream) }
        .let { stream.toByteArray() }
}

// Scales the bitmap so that its longer side fits into maxImageSize, keeping the aspect ratio
private fun scaleBitmap(
    src: Bitmap,
    maxImageSize: Float = 1080f,
    filter: Boolean = true
): Bitmap {
    // Using the smaller ratio fits the longer side. For 4000x3000 the ratio is 0.27, giving
    // 1080x810. Smaller images are scaled up.
    val ratio = min(maxImageSize / src.width, maxImageSize / src.height)
    val width = Math.round(ratio * src.width).toFloat()
    val height = Math.round(ratio * src.height).toFloat()
    return Bitmap.createScaledBitmap(src, width.toInt(), height.toInt(), filter)
}
