/*
 * Turns a picker result into upload data and, when that data holds a bitmap, emits it into a
 * shared flow from a coroutine in the given scope, then calls onComplete.
 */
package de.jalvarel.app.ui.pictures.attach.picker

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MultiImagePicker {
    private val _images = MutableSharedFlow<Bitmap>()
    private val images: SharedFlow<Bitmap> = _images.asSharedFlow()

    fun onBitmapLoaded(pickerResult: PickerResult, scope: CoroutineScope, onComplete: () -> Unit) {
        val pictureUploadData = pickerResult.toPictureUploadData()
        // Without a bitmap nothing is launched, and onComplete is never called.
        pictureUploadData.bitmap?.let {
            scope.launch {
                // With default settings emit waits for every subscriber, and drops the bitmap when
                // there are none.
                _images.emit(it)
                onComplete()
            }
        }
    }

    companion object
}
