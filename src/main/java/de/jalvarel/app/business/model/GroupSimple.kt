/*
 * Holds a compact group summary and copies it to and from an Android Parcel; the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

data class GroupSimple(
    val id: String,
    val title: String,
    // null when there is no image
    val imageUrl: String?,
    val isPrivate: Boolean,
    val numberOfMembers: Int
) : Parcelable {
    /**
     * The !! on id and title throws if the parcel holds null there, while imageUrl is read without
     * it, so a null url survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        // Booleans are written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isPrivate) 1 else 0)
        parcel.writeInt(numberOfMembers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupSimple> {
        override fun createFromParcel(parcel: Parcel): GroupSimple {
            return GroupSimple(parcel)
        }

        override fun newArray(size: Int): Array<GroupSimple?> {
            return arrayOfNulls(size)
        }
    }
}
