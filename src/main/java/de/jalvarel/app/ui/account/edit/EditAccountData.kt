/*
 * Carries a name, address and salutation id between Android components by writing them into a
 * Parcel and rebuilding them from one in the same order.
 */
package de.jalvarel.app.ui.account.edit

import android.os.Parcel
import android.os.Parcelable

import de.jalvarel.app.business.model.AddressData

data class EditAccountData(val name: String, val addressData: AddressData, val salutationId: Int): Parcelable {
    override fun describeContents() = 0

    /**
     * Fields go out as name, address, salutation id; createFromParcel must read them back in
     * exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeParcelable(addressData, flags)
        out.writeInt(salutationId)
    }

    companion object CREATOR : Parcelable.Creator<EditAccountData> {
        override fun createFromParcel(parcel: Parcel) = EditAccountData(
            with(parcel) { readString() }!!,
            with(parcel) { readParcelable<AddressData>(EditAccountData::class.java.classLoader) }!!,
            with(parcel) { readInt() }
        )
        override fun newArray(size: Int) = arrayOfNulls<EditAccountData>(size)
    }
}
