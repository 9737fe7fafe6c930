/*
 * Packs account details, including email and verification flag, into a Parcel and rebuilds them
 * for passing between Android components.
 */
package de.jalvarel.app.ui.account.settings

import android.os.Parcel
import android.os.Parcelable

import de.jalvarel.app.business.model.AddressData

data class AccountData(
    val name: String,
    val addressData: AddressData,
    val salutationId: Int,
    val email: String,
    val isVerified: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeParcelable(addressData, flags)
        out.writeInt(salutationId)
        out.writeString(email)
        // The flag is stored as an int, 1 for true and 0 for false; createFromParcel turns any
        // non-zero value back into true.
        out.writeInt(if (isVerified) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AccountData> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads in write order: name, address, salutation id, email, flag; !! throws if a
            // string or the address comes back null.
            AccountData(
                this.readString()!!,
                this.readParcelable<AddressData>(AccountData::class.java.classLoader)!!,
                this.readInt(),
                this.readString()!!,
                this.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AccountData>(size)
    }
}
