/*
 * Holds the data shown for one reply and makes it Parcelable by hand. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order. A
 * change to one side must be mirrored in the other, or every later field is misread. Lists are
 * written as a leading count followed by their elements, and enums are written by name.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ReplyValue(
    val author: PostAuthor,
    val updatedAt: Date,
    val body: String,
    val images: List<ImageValue>,
    val id: String,
    val userReaction: ReactionType?,
    val reactionsCount: ReactionsCount,
    val isYours: Boolean,
    val isThanksMessage: Boolean,
    val deletionReason: String?,
    val embeddedValues: List<EmbeddedValue>,
    val edited: Boolean,
    val validReactionTypes: List<ReactionType>,
    val parentPostId: String?,
    val links: List<String>
) : Parcelable {

    fun toSimpleValue(): SimpleReplyValue {
        // Keeps only the id, author, body, thanks flag, ownership flag and embedded values; the
        // date, images, reactions, links and edit state are dropped.
        return SimpleReplyValue(id, author, body, isThanksMessage, isYours, embeddedValues)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(author, flags)
        dest.writeSerializable(updatedAt)
        dest.writeString(body)
        dest.writeInt(images.size)
        for (value in images) {
            // Each image is written inline with no class header, so the reader must rebuild it
            // with ImageValue.CREATOR rather than readParcelable.
            value.writeToParcel(dest, flags)
        }
        dest.writeString(id)
        // A presence flag comes before the optional reaction: 0 means null and nothing follows,
        // and 1 means the constant's name follows.
        when (userReaction) {
            null -> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                // The name is decoded with valueOf, which throws if it matches no ReactionType
                // constant.
                dest.writeString(userReaction.name)
            }
        }
        reactionsCount.writeToParcel(dest, flags)
        // Booleans are stored as the ints 1 and 0, and the reader treats any nonzero value as
        // true.
        dest.writeInt(if (isYours) 1 else 0)
        dest.writeInt(if (isThanksMessage) 1 else 0)
        // deletionReason may be null; Parcel.writeString accepts null and readString returns it.
        dest.writeString(deletionReason)
        dest.writeInt(embeddedValues.size)
        for (value in embeddedValues) {
            dest.writeParcelable(value, flags)
        }
        dest.writeInt(if (edited) 1 else 0)
        dest.writeInt(validReactionTypes.size)
        for (type in validReactionTypes) {
            dest.writeString(type.name)
        }
        dest.writeString(parentPostId)
        // This pairs with createStringArrayList on the read side, whose result is asserted
        // non-null.
        dest.writeStringList(links)
    }

    class Creator : Parcelable.Creator<ReplyValue> {
        override fun createFromParcel(parcel: Parcel): ReplyValue {
            return ReplyValue(
                parcel.readParcelable<PostAuthor>(ReplyValue::class.java.classLoader)!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                // each list is written as its size followed by its elements
                parcel.readInt().let { size ->
                    ArrayList<ImageValue>(size).apply {
                        repeat(size) { add(ImageValue.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!,
                when (parcel.readInt()) {
                    // Any nonzero flag, not only 1, makes the reader expect a name next.
                    0 -> null
                    else -> ReactionType.valueOf(parcel.readString()!!)
                },
                ReactionsCount.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<EmbeddedValue>(size).apply {
                        repeat(size) {
                            add(parcel.readParcelable<EmbeddedValue>(ReplyValue::class.java.classLoader)!!)
                        }
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt().let { size ->
                    ArrayList<ReactionType>(size).apply {
                        repeat(size) { add(ReactionType.valueOf(parcel.readString()!!)) }
                    }
                },
                parcel.readString(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ReplyValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android looks up when it
         * unparcels a ReplyValue.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyValue> = Creator()
    }
}
