/*
 * Holds one date/time option with the users who voted for it, and parcels it field by field. The
 * dates are written as Serializable and the voters as a count followed by each NeighbourValue's
 * own data, so createFromParcel must read them in exactly the same order. The extension functions
 * sort out which parts of the start and stop range are set.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TimeOptionValue(
    val startDate: Date,
    val startTime: Date?,
    val stopDate: Date?,
    val stopTime: Date?,
    val isChecked: Boolean,
    val id: String,
    val voteUsers: List<NeighbourValue>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable also takes null, so the optional dates come back as null, while
        // startDate is cast back as a non-null Date.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(stopDate)
        parcel.writeSerializable(stopTime)
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(id)
        // The count goes before the items so the reader knows how many to read, and an empty list
        // writes 0 and reads back empty.
        parcel.writeInt(voteUsers.size)
        voteUsers.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimeOptionValue> {

            override fun createFromParcel(parcel: Parcel): TimeOptionValue {
                val startDate = parcel.readSerializable() as Date
                val startTime = parcel.readSerializable() as Date?
                val stopDate = parcel.readSerializable() as Date?
                val stopTime = parcel.readSerializable() as Date?
                val isChecked = parcel.readInt() != 0
                val id = parcel.readString()!!
                val votingCount = parcel.readInt()
                val voteUsers = mutableListOf<NeighbourValue>()
                for (i in 0 until votingCount) {
                    // Each voter is read in sequence with NeighbourValue's creator, which must
                    // consume exactly what its writeToParcel wrote.
                    voteUsers.add(NeighbourValue.CREATOR.createFromParcel(parcel))
                }
                return TimeOptionValue(startDate, startTime, stopDate, stopTime, isChecked, id, voteUsers)
            }

            override fun newArray(size: Int): Array<TimeOptionValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Equal times do not count as a range: with start and stop both at 10:00, this is false and
 * hasStartTimeOnly is true.
 */
fun TimeOptionValue.hasStartAndEndTime(): Boolean =
    (startTime != null && stopTime != null && startTime != stopTime)

fun TimeOptionValue.hasStartTimeOnly(): Boolean =
    (startTime != null && (stopTime == null || startTime == stopTime))

/**
 * Date equality compares millisecond values, so this is false when stopDate is null.
 */
fun TimeOptionValue.hasIdenticalDates(): Boolean = stopDate == startDate

fun TimeOptionValue.hasNoEndDate(): Boolean = stopDate == null

/**
 * True only when a stop date exists and differs from the start date.
 */
fun TimeOptionValue.hasEndDate(): Boolean = stopDate != null && stopDate != startDate
