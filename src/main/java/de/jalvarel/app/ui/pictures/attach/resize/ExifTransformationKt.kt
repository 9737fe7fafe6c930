/*
 * Helpers that read the EXIF orientation tag from a stream and turn it into a Matrix applied to a
 * bitmap.
 */
package de.jalvarel.app.ui.pictures.attach.resize

import android.graphics.Bitmap
import android.graphics.Matrix

import androidx.exifinterface.media.ExifInterface

import java.io.InputStream

fun InputStream.getOrientation(): Int {
    // An image without the tag yields ORIENTATION_UNDEFINED, which rotateBitmap treats like any
    // unknown value and returns the bitmap untouched.
    return ExifInterface(this).getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_UNDEFINED
    )
}

fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap {
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_NORMAL -> return bitmap
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1F, 1F)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180F)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            matrix.setRotate(180F)
            // postScale runs after the rotation, so the bitmap is first turned 180 degrees and
            // then mirrored horizontally.
            matrix.postScale(-1F, 1F)
        }
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.setRotate(90F)
            matrix.postScale(-1F, 1F)
        }
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90F)
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.setRotate(-90F)
            matrix.postScale(-1F, 1F)
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90F)
        else -> return bitmap
    }
    // Filtering is turned on so rotated and mirrored pixels are smoothed.
    val rotatedBitmap =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    // The source is recycled and must not be used after this call, so callers keep only the
    // returned bitmap.
    bitmap.recycle()
    return rotatedBitmap
}
