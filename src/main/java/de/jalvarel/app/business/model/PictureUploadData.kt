/*
 * Tracks one picture upload, holding a numeric status, optional URL, id, in-memory bitmap and
 * shared content URI string, and parcels them in that order. Fields are mutable vars, and equals,
 * hashCode and toString are written by hand over all five fields.
 */
package de.jalvarel.app.business.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

class PictureUploadData(
        var status: Long,
        var url: String? = null,
        var id: String? = null,
        var bitmap: Bitmap? = null,
        var sharedContentUriString: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Equality compares every field, and bitmaps are compared with Bitmap's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PictureUploadData) return false

        if (status != other.status) return false
        if (url != other.url) return false
        if (id != other.id) return false
        if (bitmap != other.bitmap) return false
        if (sharedContentUriString != other.sharedContentUriString) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier combination, with null fields counting as 0. Because the fields
     * are vars, changing one after storing the object in a hash-based collection leaves it under a
     * stale hash.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (bitmap?.hashCode() ?: 0)
        result = 31 * result + (sharedContentUriString?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
            "PictureUploadData(status=$status, url=$url, id=$id, bitmap=$bitmap, sharedContentUriString=$sharedContentUriString)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(status)
        dest.writeString(url)
        dest.writeString(id)
        // writeParcelable accepts a null bitmap and the reader then returns null.
        dest.writeParcelable(bitmap, flags)
        dest.writeString(sharedContentUriString)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PictureUploadData> {
            // Reads in the same order writeToParcel writes, using this class's loader to rebuild
            // the bitmap.
            override fun createFromParcel(source: Parcel) = PictureUploadData(
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readParcelable(PictureUploadData::class.java.classLoader),
                    source.readString())

            override fun newArray(size: Int): Array<PictureUploadData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
