/*
 * Holds a latitude and longitude with an accuracy that defaults to 0f, and lets the value be
 * passed through an Android Parcel. Equality and hashing use all three values.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

class Coordinates(
        val lat: Double,
        val lng: Double,
        val accuracy: Float = 0f
) : Parcelable {
    override fun toString(): String = "Lat: $lat, Lng: $lng, Accuracy: $accuracy"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coordinates) return false

        // compareTo compares by total order, so NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with the hash codes used below.
        if (lat.compareTo(other.lat) != 0) return false
        if (lng.compareTo(other.lng) != 0) return false
        if (accuracy.compareTo(other.accuracy) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + accuracy.hashCode()
        return result
    }

    override fun describeContents() = 0

    /**
     * Values go in the order lat, lng, accuracy, and createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(lat)
            writeDouble(lng)
            writeFloat(accuracy)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Coordinates> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Coordinates(readDouble(), readDouble(), readFloat())
            }

            override fun newArray(size: Int) = arrayOfNulls<Coordinates>(size)
        }
    }
}
