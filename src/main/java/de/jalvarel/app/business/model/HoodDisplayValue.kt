/*
 * Describes one hood for map display: its outline points, center, enabled flag, id, name and
 * neighbour count. Bounds are rebuilt from the outline on each access. The class writes itself to
 * an Android Parcel field by field, and the nested Creator reads the fields back in exactly that
 * order, so both sides must change together.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import de.jalvarel.app.business.hood.maps.MapHoodDisplayValue

data class HoodDisplayValue(
    val area: List<LatLng>,
    override val center: LatLng,
    val enabled: Boolean,
    val id: String,
    override val hoodName: String,
    val neighboursCount: Int,
) : MapHoodDisplayValue, Parcelable {

    /**
     * Recomputed on every read by including each outline point; with an empty area no point is
     * included, and LatLngBounds.Builder refuses to build.
     */
    override val bounds: LatLngBounds
        get() = with(LatLngBounds.builder()) {
            area.forEach { include(it) }
            build()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The point count goes first so createFromParcel knows how many points to read before the
        // center.
        dest.writeInt(area.size)
        area.forEach { dest.writeParcelable(it, flags) }
        dest.writeParcelable(center, flags)
        // Parcel has no plain boolean here, so it is stored as 1 or 0; the reader treats any
        // nonzero int as true.
        dest.writeInt(if (enabled)  1 else 0)
        dest.writeString(id)
        dest.writeString(hoodName)
        dest.writeInt(neighboursCount)
    }

    class Creator : Parcelable.Creator<HoodDisplayValue> {
        override fun createFromParcel(src: Parcel): HoodDisplayValue {
            // Reads in the same order writeToParcel wrote: count, points, center, flag, id, name,
            // neighbour count.
            val arraySize = src.readInt()
            val area = ArrayList<LatLng>(arraySize)
            repeat(arraySize) {
                area.add(src.readParcelable(HoodDisplayValue::class.java.classLoader)!!)
            }

            return HoodDisplayValue(
                area,
                src.readParcelable(HoodDisplayValue::class.java.classLoader)!!,
                src.readInt() != 0,
                src.readString()!!,
                src.readString()!!,
                src.readInt()
            )
        }

        override fun newArray(size: Int): Array<HoodDisplayValue?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HoodDisplayValue> = Creator()
    }
}
