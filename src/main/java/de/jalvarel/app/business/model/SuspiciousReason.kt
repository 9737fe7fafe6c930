/*
 * Lists the profile and address fields that can be flagged as suspicious, each with a lowercase
 * text form. Parceling writes the constant name and reads it back with valueOf, while
 * toSuspiciousReason maps the lowercase form back.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

enum class SuspiciousReason(private val string: String) : Parcelable {
    FIRSTNAME("firstname"),
    LASTNAME("lastname"),
    STREET("street"),
    HOUSE_NUMBER("house_number"),
    ZIP_CODE("zip_code"),
    CITY("city"),
    EMAIL("email");

    override fun describeContents() = 0

    /**
     * The constant name is written rather than the lowercase string, because createFromParcel
     * restores it with valueOf.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    /**
     * String templates and logs show the lowercase form, e.g. "house_number" instead of
     * "HOUSE_NUMBER".
     */
    override fun toString() = string

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SuspiciousReason> = object : Parcelable.Creator<SuspiciousReason> {
            override fun createFromParcel(parcel: Parcel): SuspiciousReason {
                // A null string fails the !! check, and an unknown name makes valueOf throw.
                return SuspiciousReason.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SuspiciousReason?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Matching is exact and case-sensitive: "zip_code" gives ZIP_CODE, but "ZIP_CODE" throws.
 */
fun String.toSuspiciousReason(): SuspiciousReason {
    return when (this) {
        "firstname" -> SuspiciousReason.FIRSTNAME
        "lastname" -> SuspiciousReason.LASTNAME
        "street" -> SuspiciousReason.STREET
        "house_number" -> SuspiciousReason.HOUSE_NUMBER
        "zip_code" -> SuspiciousReason.ZIP_CODE
        "city" -> SuspiciousReason.CITY
        "email" -> SuspiciousReason.EMAIL
        else -> throw IllegalStateException("Unknown user suspicious reason: $this")
    }
}
