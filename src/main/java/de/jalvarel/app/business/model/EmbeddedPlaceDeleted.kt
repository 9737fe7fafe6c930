/*
 * Marks a deleted embedded place; it carries no fields but still writes and reads one int so the
 * parcel round trip stays symmetric.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

class EmbeddedPlaceDeleted : EmbeddedValue(31) {

    // The class has no state; a single marker value is written
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmbeddedPlaceDeleted> {
            // also discards the marker after construction, consuming exactly the one int that
            // writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel) = EmbeddedPlaceDeleted().also { parcel.readInt() }

            override fun newArray(size: Int): Array<EmbeddedPlaceDeleted?> = arrayOfNulls(size)
        }
    }
}
