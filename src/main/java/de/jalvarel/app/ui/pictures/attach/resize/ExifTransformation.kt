/*
 * Picasso transformation that rotates or mirrors a decoded bitmap to match the EXIF orientation
 * stored in the image behind the given Uri. transform opens a fresh stream through the
 * ContentResolver, getOrientation reads the tag, and rotateBitmap applies it. Any exception is
 * printed and the bitmap is returned unchanged.
 */
package de.jalvarel.app.ui.pictures.attach.resize

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.squareup.picasso.Transformation

import kotlin.io.use

class ExifTransformation(private val context: Context, private val uri: Uri) : Transformation {
    override fun key(): String {
        // The Uri is part of the key, so Picasso caches the result of each image separately.
        return ExifTransformation::class.java.name + " " + uri
    }

    override fun transform(source: Bitmap): Bitmap {
        try {
            val contentResolver = context.contentResolver
            return getRotatedBitmap(source, contentResolver, uri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return source
    }

    private fun getRotatedBitmap(
        bitmap: Bitmap,
        contentResolver: ContentResolver,
        uri: Uri
    ): Bitmap {
        // A null stream gives no orientation, and the bitmap is kept as it is.
        val orientation: Int? = contentResolver.openInputStream(uri)?.use { it.getOrientation() }
        return if (orientation != null) rotateBitmap(bitmap, orientation) else bitmap
    }
}
