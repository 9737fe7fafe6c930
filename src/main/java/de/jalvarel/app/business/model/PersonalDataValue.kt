/*
 * Holds a person's profile answers (seven strings, two optional yes/no flags and a list of pets)
 * and moves them between Android components as a Parcelable. writeToParcel writes the strings,
 * then each flag, then a pet count followed by every pet through PetValue's own writer. The
 * CREATOR reads everything back in exactly that order, so both sides must change together. Empty
 * strings and null flags are the defaults for unanswered fields.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

data class PersonalDataValue(
        val birthDay: String = "",
        val birthMonth: String = "",
        val birthYear: String = "",
        val inHoodSince: String = "",
        val originalFrom: String = "",
        val familyStatus: String = "",
        val profession: String = "",
        val hasPets: Boolean? = null,
        val hasKids: Boolean? = null,
        val pets: List<PetValue> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthDay)
        parcel.writeString(birthMonth)
        parcel.writeString(birthYear)
        parcel.writeString(inHoodSince)
        parcel.writeString(originalFrom)
        parcel.writeString(familyStatus)
        parcel.writeString(profession)
        // A nullable flag takes one or two ints: a lone 0 for null, or 1 followed by the value, so
        // true is written as 1,1 and false as 1,0.
        hasPets?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        hasKids?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // The count tells the reader how many inline PetValue records follow, since pets are
        // written field by field without class names.
        parcel.writeInt(pets.size)
        pets.forEach { pet -> pet.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalDataValue> = object : Parcelable.Creator<PersonalDataValue> {
            override fun createFromParcel(parcel: Parcel): PersonalDataValue {
                // The strings were written from non-null properties, so !! fails only on a parcel
                // not produced by writeToParcel.
                val birthDay = parcel.readString()!!
                val birthMonth = parcel.readString()!!
                val birthYear = parcel.readString()!!
                val inHoodSince = parcel.readString()!!
                val originalFrom = parcel.readString()!!
                val familyStatus = parcel.readString()!!
                val profession = parcel.readString()!!
                // The value is read only when the presence marker is non-zero, mirroring the
                // layout above.
                val hasPets = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
                val hasKids = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
                val size = parcel.readInt()
                val pets = ArrayList<PetValue>(size)
                for (i in 0 until size) {
                    pets.add(PetValue.CREATOR.createFromParcel(parcel))
                }
                return PersonalDataValue(birthDay,
                        birthMonth,
                        birthYear,
                        inHoodSince,
                        originalFrom,
                        familyStatus,
                        profession,
                        hasPets,
                        hasKids,
                        pets
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PersonalDataValue>(size)
        }
    }
}
