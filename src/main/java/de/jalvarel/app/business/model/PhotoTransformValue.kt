/*
 * Converts between the API's PhotoTransformParams and PhotoTransformValue, and parcels
 * PhotoTransformValue as four ints followed by a double. Conversion from the API side returns null
 * unless every field is present, while conversion back always sets all five fields on the builder.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable
import de.jalvarel.app.api.model.PhotoTransformParams

/**
 * Returns null if any of the five fields is null; for example, params with x=10, y=20, width=300,
 * height=300 and no scale give null.
 */
fun PhotoTransformParams.toPhotoTransformValue(): PhotoTransformValue? {
    // Copying into local vals lets the null checks below narrow the types to non-null for the
    // constructor call.
    val x = this.x
    val y = this.y
    val scale = this.scale
    val width = this.width
    val height = this.height
    return if (x == null || y == null || scale == null || width == null || height == null) {
        null
    } else {
        PhotoTransformValue(x = x, y = y, width = width, height = height, scale = scale)
    }
}

fun PhotoTransformValue.toPhotoTransformParams(): PhotoTransformParams =
        PhotoTransformParams.builder()
            .setX(x)
            .setY(y)
            .setHeight(height)
            .setWidth(width)
            .setScale(scale)
            .build()

/**
 * The crop of a picture, as the resize service takes it: x, y, width and height in pixels of the
 * original, and its scale.
 */
data class PhotoTransformValue(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
    val scale: Double
) : Parcelable {

    override fun describeContents() = 0

    // The four ints come first and the double last.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(x)
            writeInt(y)
            writeInt(width)
            writeInt(height)
            writeDouble(scale)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoTransformValue> {
            // Reads the fields in the order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel) = PhotoTransformValue(
                x = parcel.readInt(),
                y = parcel.readInt(),
                width = parcel.readInt(),
                height = parcel.readInt(),
                scale = parcel.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<PhotoTransformValue>(size)
        }
    }
}
