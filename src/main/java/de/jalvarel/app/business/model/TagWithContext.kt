/*
 * Pairs a tag with its context and a match flag, and parcels them as two strings followed by an
 * int.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

data class TagWithContext(val tagContext: String, val tag: String, val match: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tagContext)
        dest.writeString(tag)
        // The flag is stored as 1 or 0, and on reading any nonzero value counts as true.
        dest.writeInt(if (match) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TagWithContext> = object : Parcelable.Creator<TagWithContext> {
            override fun createFromParcel(parcel: Parcel): TagWithContext {
                // The arguments are read in the same order they were written, and a null for
                // either string fails the !! check.
                return TagWithContext(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<TagWithContext?> {
                return arrayOfNulls(size)
            }
        }
    }
}
