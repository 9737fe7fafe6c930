/*
 * Picker result carrying one bitmap, with equality, hash and text built only from it.
 */
package de.jalvarel.app.ui.pictures.attach.picker

import android.graphics.Bitmap

class PickerBitmapResult(
    val bitmap: Bitmap
) : PickerResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickerBitmapResult) return false
        if (bitmap != other.bitmap) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, since both use only the bitmap.
        return bitmap.hashCode()
    }

    override fun toString(): String {
        return "PickerBitmapResult(bitmap=$bitmap)"
    }

}
