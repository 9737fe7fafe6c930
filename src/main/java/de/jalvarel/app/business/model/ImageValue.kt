/*
 * Carries an image id, its URLs and an optional PhotoTransformValue, built from API Image objects
 * or restored from a Parcel. The transform is written behind a 0/1 presence flag and handled by
 * PhotoTransformValue's own parcel code, so both sides must keep that flag-then-body order.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

import de.jalvarel.app.api.model.Image

data class ImageValue(
    val id: String,
    val url: String,
    val urlMedium: String? = null,
    val originalUrl: String? = null,
    val transformValue: PhotoTransformValue? = null
) : Parcelable {

    companion object {
        /**
         * A null API url becomes an empty string, and no transform is set, so mapped values never
         * pass hasValidTransformParams.
         */
        fun mapFromImages(images: List<Image>) = images.map { image ->
            ImageValue(
                id = image.id,
                url = image.url.orEmpty(),
                urlMedium = image.urlMedium,
                originalUrl = image.originalUrl
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageValue> {
            override fun createFromParcel(parcel: Parcel): ImageValue {
                // Positional reads follow the write order: id, url, the two optional URLs, then
                // the flag and, if it is 1, the transform.
                return ImageValue(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PhotoTransformValue.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ImageValue>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(url)
            writeString(urlMedium)
            writeString(originalUrl)
            if (transformValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                transformValue.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * True only when both the original URL and a transform are present.
     */
    fun hasValidTransformParams() = originalUrl != null && transformValue != null
}
