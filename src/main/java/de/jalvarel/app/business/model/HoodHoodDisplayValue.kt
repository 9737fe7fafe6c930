/*
 * Combines one hood (myHood) with a list of further hoods for map display. It takes its name from
 * myHood and its bounds from all the hoods together. Parceling reuses HoodDisplayValue's own
 * writeToParcel and CREATOR, in a fixed order: myHood, then the list size, then each listed hood.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLngBounds
import de.jalvarel.app.business.hood.maps.MapHoodDisplayValue
import de.jalvarel.app.business.hood.maps.MapHoodsDisplayValue
import de.jalvarel.app.business.hood.maps.buildBounds

data class HoodHoodDisplayValue(
    override val myHood: HoodDisplayValue,
    override val hoodHoods: List<HoodDisplayValue>,
) : MapHoodsDisplayValue, Parcelable, MapHoodDisplayValue {

    override val bounds: LatLngBounds
        get() {
            // Copying first keeps hoodHoods unchanged; myHood is appended last before buildBounds
            // gets the combined list.
            val boundDisplayValues = hoodHoods.toMutableList()
            boundDisplayValues.add(myHood)
            return boundDisplayValues.buildBounds()
        }

    override val hoodName: String
        get() = myHood.hoodName

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        myHood.writeToParcel(dest, flags)
        // The size sits between myHood and the list so the reader knows how many hoods follow.
        dest.writeInt(hoodHoods.size)
        hoodHoods.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<HoodHoodDisplayValue> {
        override fun createFromParcel(src: Parcel): HoodHoodDisplayValue {
            // Must read myHood first, matching writeToParcel.
            val myHood = HoodDisplayValue.CREATOR.createFromParcel(src)
            val arraySize = src.readInt()
            val hoodHoods = mutableListOf<HoodDisplayValue>()
            repeat(arraySize) {
                hoodHoods.add(HoodDisplayValue.CREATOR.createFromParcel(src))
            }
            return HoodHoodDisplayValue(myHood, hoodHoods)
        }

        override fun newArray(size: Int): Array<HoodHoodDisplayValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HoodHoodDisplayValue> = Creator()
    }
}
