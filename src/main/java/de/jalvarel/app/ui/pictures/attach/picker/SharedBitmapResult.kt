/*
 * Picker result holding a bitmap and the string form of the content URI it was shared from;
 * equality, hash and text cover both fields.
 */
package de.jalvarel.app.ui.pictures.attach.picker

import android.graphics.Bitmap

class SharedBitmapResult(
    val bitmap: Bitmap,
    val sharedContentUriString: String
) : PickerResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharedBitmapResult) return false
        if (bitmap != other.bitmap) return false
        if (sharedContentUriString != other.sharedContentUriString) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        // Combines both hashes in field order, for example a bitmap hash of 2 and a string hash of
        // 5 give 31*2+5 = 67.
        result = 31 * result + sharedContentUriString.hashCode()
        return result
    }

    override fun toString(): String {
        return "SharedBitmapResult(bitmap=$bitmap, sharedContentUriString=$sharedContentUriString)"
    }

}
