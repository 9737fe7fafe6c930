/*
 * Holds an embedded post with a subject, a body and an image list, parcelled by hand with a
 * length-prefixed image list. equals, hashCode and toString are written out field by field over
 * the same four properties.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

class EmbeddedPost(
        val id: String,
        val subject: String,
        val body: String,
        val images: List<ImageValue>
) : EmbeddedValue(7) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(subject)
        parcel.writeString(body)
        // The count prefix tells the reader how many images follow; for two images the parcel gets
        // 2 and then each image's fields back to back.
        parcel.writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmbeddedPost) return false

        if (id != other.id) return false
        if (subject != other.subject) return false
        if (body != other.body) return false
        if (images != other.images) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier fold over the same fields that equals compares, so equal posts
        // share a hash.
        var result = id.hashCode()
        result = 31 * result + subject.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + images.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmbeddedPost(id=$id, subject=$subject, body=$body, images=$images)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmbeddedPost> {
            override fun createFromParcel(parcel: Parcel): EmbeddedPost {
                val id = parcel.readString()!!
                val subject = parcel.readString()!!
                val body = parcel.readString()!!
                val imagesSize = parcel.readInt()
                // List builds the entries in index order, calling the ImageValue creator
                // imagesSize times to consume exactly what was written.
                val images = List(imagesSize) {
                    ImageValue.CREATOR.createFromParcel(parcel)
                }

                return EmbeddedPost(id, subject, body, images)
            }

            override fun newArray(size: Int): Array<EmbeddedPost?> = arrayOfNulls(size)
        }
    }
}
