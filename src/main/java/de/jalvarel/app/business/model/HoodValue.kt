/*
 * Holds an identified record with a title, two counts, two flags, a list of coordinate lists
 * (area) and a center point, and writes it into an Android Parcel and reads it back. writeToParcel
 * and createFromParcel must keep the same field order: two strings, two ints, the enabled flag as
 * a 0/1 int, the size-prefixed area and center lists, then isActive.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

data class HoodValue(
    val id: String,
    val title: String = "",
    val usersCount: Int = 0,
    val eligibleUsersCount: Int = 0,
    val enabled: Boolean = false,
    val area: List<List<Double>> = listOf(),
    val center: List<Double> = listOf(0.0, 0.0),
    val isActive: Boolean = true,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HoodValue> {

            // Reads fields in exactly the order writeToParcel writes them; any mismatch would
            // shift every later read onto the wrong bytes.
            override fun createFromParcel(parcel: Parcel): HoodValue {
                val id: String? = parcel.readString()
                val title: String? = parcel.readString()
                val usersCount: Int = parcel.readInt()
                val eligibleUsersCount: Int = parcel.readInt()
                // Booleans are stored as ints, so any nonzero value reads back as true.
                val enabled: Boolean = parcel.readInt() != 0
                // Area is size-prefixed at two levels: [[1.0, 2.0], [3.0]] arrives as 2, then 2,
                // 1.0, 2.0, then 1, 3.0.
                val areaSize = parcel.readInt()
                val areaItems = ArrayList<List<Double>>(areaSize)

                repeat(areaSize) {
                    val areaItemSize = parcel.readInt()
                    val areaItem = ArrayList<Double>(areaItemSize)
                    repeat(areaItemSize) {
                        areaItem.add(parcel.readDouble())
                    }
                    areaItems.add(areaItem)
                }

                // Center carries its own size, so a center of any length restores intact, not only
                // the default two zeros.
                val centerSize = parcel.readInt()
                val centerItem = ArrayList<Double>(centerSize)
                repeat(centerSize) {
                    centerItem.add(parcel.readDouble())
                }

                val isActive: Boolean = parcel.readInt() != 0

                // id and title are written from non-null properties, so these assertions only
                // throw on a parcel that writeToParcel did not produce.
                return HoodValue(
                    id = id!!,
                    title = title!!,
                    usersCount = usersCount,
                    eligibleUsersCount = eligibleUsersCount,
                    enabled = enabled,
                    area = areaItems,
                    center = centerItem,
                    isActive = isActive,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<HoodValue>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(title)
            writeInt(usersCount)
            writeInt(eligibleUsersCount)
            writeInt(if (enabled) 1 else 0)

            writeInt(area.size)
            area.forEach { coordinates ->
                writeInt(coordinates.size)
                coordinates.forEach { coordinate -> writeDouble(coordinate) }
            }

            writeInt(center.size)
            center.forEach { coordinate -> writeDouble(coordinate) }

            writeInt(if (isActive) 1 else 0)
        }
    }
}
