/*
 * Year, month and day value that prints as a zero-padded string and can be written to and read
 * from a Parcel.
 */
package de.jalvarel.app.business.eventsfeed

import android.os.Parcel
import android.os.Parcelable

data class EventDayData(
    val year: Int,
    val month: Int,
    val day: Int,
) : Parcelable {
    override fun toString(): String {
        // With year 7, month 3, day 5 this prints "7-03-05"; the year is not padded, month and day
        // get two digits.
        return "%d-%02d-%02d".format(year, month, day)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(day)
    }

    companion object CREATOR : Parcelable.Creator<EventDayData> {
        override fun createFromParcel(parcel: Parcel): EventDayData {
            // The three readInt calls must keep writeToParcel's order of year, month, day, or the
            // fields swap.
            return EventDayData(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<EventDayData?> {
            return arrayOfNulls(size)
        }
    }
}
