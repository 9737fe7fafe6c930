/*
 * Represents an embedded user reference made of a display name and a user id, parcelled as two
 * strings and compared by value.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

class EmbeddedUser(
        val name: String,
        val userId: String
) : EmbeddedValue(1) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal only when both name and userId match; the identity check
     * short-circuits first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmbeddedUser) return false

        if (name != other.name) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals checks, so equal users always hash alike.
        var result = name.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmbeddedUser(name=$name, userId=$userId)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmbeddedUser> {
            override fun createFromParcel(parcel: Parcel): EmbeddedUser {
                // Reads name then userId, the order writeToParcel wrote them; a null in either
                // fails at !!.
                return EmbeddedUser(
                        name = parcel.readString()!!,
                        userId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EmbeddedUser?> = arrayOfNulls(size)
        }
    }
}
