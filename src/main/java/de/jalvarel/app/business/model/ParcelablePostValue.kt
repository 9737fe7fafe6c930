/*
 * Carries a post's fields across Android Parcel boundaries. writeToParcel writes the fields in a
 * fixed sequence, and Creator.createFromParcel reads them back in exactly that sequence, so adding
 * or reordering a field means changing both methods the same way. Each list goes out as a count
 * followed by its elements. Time options, images and the group are written inline through their
 * own writeToParcel and CREATOR, while embedded values go through writeParcelable. Dates travel as
 * Serializable.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ParcelablePostValue(
        val subject: String,
        val timeOptions: List<TimeOptionValue>,
        val images: List<ImageValue>,
        val categoryId: Int?,
        val embeddedValues: List<EmbeddedValue>,
        val id: String,
        val group: GroupValue?,
        val visibilityType : Int,
        val body: String,
        val topic: String?,
        val isPublic: Boolean,
        val locationText: String,
        val type: Int,
        val startDate: Date?,
        val startTime: Date?,
        val stopDate: Date?,
        val stopTime: Date?
    ) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ParcelablePostValue> = Creator()
    }

    class Creator : Parcelable.Creator<ParcelablePostValue> {
        override fun createFromParcel(source: Parcel): ParcelablePostValue {
            // Non-null fields are asserted with !!, so a parcel carrying null here throws
            // NullPointerException.
            val subject = source.readString()!!
            val timeOptionCount = source.readInt()
            val timeOptions = ArrayList<TimeOptionValue>(timeOptionCount)
            // Elements are read straight from the stream with no class-name prefix, matching the
            // inline writes in writeToParcel.
            repeat(timeOptionCount) { timeOptions.add(TimeOptionValue.CREATOR.createFromParcel(source)) }
            val imageCount = source.readInt()
            val images = ArrayList<ImageValue>(imageCount)
            repeat(imageCount) { images.add(ImageValue.CREATOR.createFromParcel(source)) }
            val optionalCategoryId = source.readInt()
            // A flag of 0 means null; otherwise the value follows. For example, categoryId 7 is
            // written as 1, 7 and read back as 7.
            val categoryId = if (optionalCategoryId == 0) null else source.readInt()
            val embeddedValuesCount = source.readInt()
            val embeddedValues = ArrayList<EmbeddedValue>(embeddedValuesCount)
            repeat(embeddedValuesCount) {
                // readParcelable resolves the class name that writeParcelable stored, using this
                // class's loader to load it.
                embeddedValues.add(source.readParcelable<EmbeddedValue>(ParcelablePostValue::class.java.classLoader)!!)
            }
            val id = source.readString()!!
            val optionalGroup = source.readInt()
            // Same presence-flag pattern: GroupValue's fields follow only when the flag is
            // nonzero.
            val group = if (optionalGroup == 0) null else GroupValue.CREATOR.createFromParcel(source)
            val visibilityType = source.readInt()
            val body = source.readString()!!
            // topic is nullable and readString returns null for a null written string, so no
            // presence flag is needed.
            val topic = source.readString()
            // Any nonzero int decodes as true.
            val isPublic = source.readInt() != 0
            val locationText = source.readString()!!
            val type = source.readInt()
            // readSerializable returns null when null was written, which is why the casts are to
            // Date?.
            val startDate = source.readSerializable() as Date?
            val startTime = source.readSerializable() as Date?
            val stopDate = source.readSerializable() as Date?
            val stopTime = source.readSerializable() as Date?
            return ParcelablePostValue(subject, timeOptions, images, categoryId, embeddedValues, id, group, visibilityType, body, topic, isPublic, locationText, type, startDate, startTime, stopDate, stopTime)
        }

        override fun newArray(size: Int): Array<ParcelablePostValue?> = arrayOfNulls(size)
    }

    /**
     * 0 signals that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subject)
        dest.writeInt(timeOptions.size)
        timeOptions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(images.size)
        images.forEach { it.writeToParcel(dest, flags) }
        // optional values are prefixed with a presence flag (1 = present, 0 = null)
        categoryId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeInt(embeddedValues.size)
        // Unlike the inline lists, writeParcelable also stores each element's class name, which
        // the reader needs.
        embeddedValues.forEach { dest.writeParcelable(it, flags) }
        dest.writeString(id)
        group?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeInt(visibilityType)
        dest.writeString(body)
        dest.writeString(topic)
        // Booleans are stored as 1 or 0.
        dest.writeInt(if (isPublic) 1 else 0)
        dest.writeString(locationText)
        dest.writeInt(type)
        dest.writeSerializable(startDate)
        dest.writeSerializable(startTime)
        dest.writeSerializable(stopDate)
        dest.writeSerializable(stopTime)
    }
}
