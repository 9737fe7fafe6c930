/*
 * Parcelable summary of a post with subject, reply count, optional image, update time and an
 * integer type. The image sits behind a 0/1 flag and uses ImageValue's parcel code, and the Date
 * travels as a Serializable.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class IncompletePostValue(
    val id: String,
    val subject: String,
    val repliesCount: Int,
    val image: ImageValue?,
    val updatedAt: Date,
    val type: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IncompletePostValue> {
            // Reads in write order; the Date cast relies on the serialized object having come from
            // updatedAt.
            override fun createFromParcel(parcel: Parcel) =
                IncompletePostValue(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else ImageValue.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Date,
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<IncompletePostValue>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(subject)
            writeInt(repliesCount)
            if (image == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested image writes into this same parcel, so its fields lie between the
                // flag and the date.
                image.writeToParcel(this, flags)
            }
            writeSerializable(updatedAt)
            writeInt(type)
        }
    }
}
