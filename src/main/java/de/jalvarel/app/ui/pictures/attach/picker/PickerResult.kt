/*
 * Closed set of outcomes a picture picker can report, each convertible to PictureUploadData.
 */
package de.jalvarel.app.ui.pictures.attach.picker

import de.jalvarel.app.business.model.PictureUploadData

sealed class PickerResult {
    fun toPictureUploadData(): PictureUploadData {
        // Exhaustive over the sealed subclasses, so a new subclass fails compilation until
        // handled; bitmap results pass 0L, error and cancel pass 3L without a bitmap.
        return when (this) {
            is PickerBitmapResult -> PictureUploadData(
                0L,
                bitmap = bitmap
            )
            is SharedBitmapResult -> PictureUploadData(
                0L,
                bitmap = bitmap,
                sharedContentUriString = sharedContentUriString
            )
            is PickerErrorResult -> PictureUploadData(3L)
            is PickerCanceledResult -> PictureUploadData(3L)
        }
    }
}
