/*
 * Carries one subscription's token, status, dates and provider, and parcels them field by field.
 * The three flags are plain status checks, so exactly one of them is true for any value.
 * writeToParcel and createFromParcel must list the fields in the same order; dates go through
 * Serializable, so nullable ones round-trip as null.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class SubscriptionValue(
	val id: Int,
	val purchaseToken: String,
	val subscriptionStatus: SubscriptionStatus,
	val createdAt: Date?,
	val lastPayment: Date,
	val endDate: Date,
	val cancelDate: Date?,
	val nextRenew: Date?,
	val provider: SubscriptionProvider,
) : Parcelable {

	val isActive: Boolean
		get() = subscriptionStatus == SubscriptionStatus.ACTIVE

	val isCancelled: Boolean
		get() = subscriptionStatus == SubscriptionStatus.CANCELLED

	/**
	 * Expired means CLOSED, which is also the status toSubscriptionValue gives any status string
	 * it does not recognise.
	 */
	val isExpired: Boolean
		get() = subscriptionStatus == SubscriptionStatus.CLOSED

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(purchaseToken)
		// The status is stored by enum name so that valueOf can restore it when reading.
		parcel.writeString(subscriptionStatus.name)
		parcel.writeSerializable(createdAt)
		parcel.writeSerializable(lastPayment)
		parcel.writeSerializable(endDate)
		parcel.writeSerializable(cancelDate)
		parcel.writeSerializable(nextRenew)
		parcel.writeParcelable(provider, flags)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<SubscriptionValue> {
		override fun createFromParcel(parcel: Parcel): SubscriptionValue {
			return SubscriptionValue(
				parcel.readInt(),
				parcel.readString()!!,
				SubscriptionStatus.valueOf(parcel.readString()!!),
				parcel.readSerializable() as Date?,
				parcel.readSerializable() as Date,
				parcel.readSerializable() as Date,
				parcel.readSerializable() as Date?,
				parcel.readSerializable() as Date?,
				parcel.readParcelable<SubscriptionProvider>(SubscriptionValue::class.java.classLoader)!!
			)
		}

		override fun newArray(size: Int): Array<SubscriptionValue?> = arrayOfNulls(size)
	}
}
