/*
 * Carries an email and a new-user flag for an email verification modal and makes them Parcelable.
 * Equality, hashing and toString cover both fields.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

class EmailVerificationModalValue(
    val email: String = "",
    val isNewUser: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(email)
        // The Boolean is written as 1 or 0 and read back as any nonzero value, so it must stay
        // second, after the email, as createFromParcel expects.
        writeInt(if (isNewUser) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailVerificationModalValue) return false

        if (email != other.email) return false
        if (isNewUser != other.isNewUser) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + isNewUser.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmailVerificationModalValue(email=$email, isNewUser=$isNewUser)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmailVerificationModalValue> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // The !! throws if the parcel holds a null string at this position. The non-null
                // email field means writeToParcel never writes one there.
                EmailVerificationModalValue(readString()!!, readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<EmailVerificationModalValue>(size)
        }
    }
}
