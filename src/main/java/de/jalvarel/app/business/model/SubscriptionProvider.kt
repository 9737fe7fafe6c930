/*
 * Models where a subscription was bought as a sealed set of three parcelable cases. AppleStore and
 * Chargebee each write one placeholder int and read it back only to keep the parcel position in
 * step, then return their singleton. GooglePlay writes its SKU's enum name and rebuilds it with
 * valueOf, which throws if that name is not a SubscriptionSKU constant.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

sealed class SubscriptionProvider : Parcelable {
	object AppleStore : SubscriptionProvider(), Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(1)
		}

		override fun describeContents() = 0

		@JvmField
		val CREATOR: Parcelable.Creator<AppleStore> = object : Parcelable.Creator<AppleStore> {
			override fun createFromParcel(parcel: Parcel): AppleStore {
				// The int is read and dropped; returning the object itself keeps identity and `is`
				// checks working after unparceling.
				return parcel.readInt().let { AppleStore }
			}

			override fun newArray(size: Int): Array<AppleStore?> = arrayOfNulls(size)
		}
	}

	object Chargebee : SubscriptionProvider(), Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(1)
		}

		override fun describeContents() = 0

		@JvmField
		val CREATOR: Parcelable.Creator<Chargebee> = object : Parcelable.Creator<Chargebee> {
			override fun createFromParcel(parcel: Parcel): Chargebee {
				return parcel.readInt().let { Chargebee }
			}

			override fun newArray(size: Int): Array<Chargebee?> = arrayOfNulls(size)
		}
	}

	data class GooglePlay(val subscriptionSKU: SubscriptionSKU) : SubscriptionProvider(), Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(subscriptionSKU.name)
		}

		override fun describeContents() = 0

		companion object CREATOR : Parcelable.Creator<GooglePlay> {
			override fun createFromParcel(parcel: Parcel): GooglePlay {
				return GooglePlay(SubscriptionSKU.valueOf(parcel.readString()!!))
			}

			override fun newArray(size: Int): Array<GooglePlay?> = arrayOfNulls(size)
		}
	}
}
