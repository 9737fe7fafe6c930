/*
 * Holds one reply with its author, body, two flags and embedded values, and parcels it by hand.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: id, author, body, the
 * two flags as ints, then a count followed by that many embedded values.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleReplyValue(
	val id: String,
	val author: PostAuthor,
	val body: String,
	val isThanksMessage: Boolean,
	val isYours: Boolean,
	val embeddedValues: List<EmbeddedValue>,
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeParcelable(author, flags)
		parcel.writeString(body)
		parcel.writeInt(if (isThanksMessage) 1 else 0)
		parcel.writeInt(if (isYours) 1 else 0)
		// The count is written first so the reader knows how many entries follow; an empty list
		// writes only 0.
		parcel.writeInt(embeddedValues.size)
		embeddedValues.forEach { embeddedValue ->
			parcel.writeParcelable(embeddedValue, flags)
		}
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<SimpleReplyValue> {
		override fun createFromParcel(parcel: Parcel): SimpleReplyValue {
			val id = parcel.readString()!!
			val author = parcel.readParcelable<PostAuthor>(SimpleReplyValue::class.java.classLoader)!!
			val body = parcel.readString()!!
			// Any non-zero int reads as true, which matches the 1 or 0 written for each flag.
			val isThanksMessage = parcel.readInt() != 0
			val isYours = parcel.readInt() != 0
			val embeddedValuesSize = parcel.readInt()
			val embeddedValues: MutableList<EmbeddedValue?> = ArrayList(embeddedValuesSize)
			repeat(embeddedValuesSize) {
				val embeddedValue = parcel.readParcelable<EmbeddedValue>(SimpleReplyValue::class.java.classLoader)
				embeddedValues.add(embeddedValue)
			}

			// Entries are taken over as read, including null ones
			@Suppress("UNCHECKED_CAST")
			return SimpleReplyValue(id, author, body, isThanksMessage, isYours, embeddedValues as List<EmbeddedValue>)
		}

		override fun newArray(size: Int): Array<SimpleReplyValue?> = arrayOfNulls(size)
	}
}
