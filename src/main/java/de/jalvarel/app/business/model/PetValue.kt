/*
 * Describes one pet and parcels it as five strings, with the type stored by its enum name.
 * PersonalDataValue embeds these records inline, so the CREATOR must consume exactly what
 * writeToParcel produces.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

data class PetValue(
        val id: String,
        val imageUrl: String = "",
        val type: PetType = PetType.OTHER,
        val name: String = "",
        val description: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        // Storing the name means the reader's valueOf throws IllegalArgumentException if the name
        // is not a current PetType constant.
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetValue> = object : Parcelable.Creator<PetValue> {
            override fun createFromParcel(parcel: Parcel): PetValue {
                // Arguments are read in declaration order, which matches the write order: id,
                // imageUrl, type, name, description.
                return PetValue(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        PetType.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PetValue>(size)
        }
    }
}
