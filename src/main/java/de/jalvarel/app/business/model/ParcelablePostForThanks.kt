/*
 * Carries a post id, an ownership flag, the author and the replies across Android Parcel
 * boundaries. writeToParcel and Creator.createFromParcel must keep the same field order, and
 * CREATOR hands the Creator to the platform.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

class ParcelablePostForThanks(
    val id: String,
    val isYours: Boolean,
    val author: PostAuthor,
    val replies: List<SimpleReplyValue>
) : Parcelable {

    /**
     * Compares all four fields; replies use list equality, so reply order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelablePostForThanks) return false

        if (id != other.id) return false
        if (isYours != other.isYours) return false
        if (author != other.author) return false
        if (replies != other.replies) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isYours.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + replies.hashCode()
        return result
    }

    override fun toString(): String {
        return "ParcelablePostForThanks(" +
            "id=$id, " +
            "isYours=$isYours, " +
            "author=$author, " +
            "replies=$replies" +
        ")"
    }

    /**
     * The order is id, isYours as 1 or 0, author, the reply count, then each reply; the count
     * tells the reader how many replies to decode.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt((if (isYours) 1 else 0))
        out.writeParcelable(author, flags)
        out.writeInt(replies.size)
        replies.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ParcelablePostForThanks> {
        /**
         * Reads fields in write order; a null id or author throws through !!, and a count of zero
         * gives an empty list.
         */
        override fun createFromParcel(parcel: Parcel) = ParcelablePostForThanks(
            id = parcel.readString()!!,
            isYours = parcel.readInt() != 0,
            author = parcel.readParcelable(ParcelablePostForThanks::class.java.classLoader)!!,
            replies = parcel.let { p ->
                val size = p.readInt()

                (0 until size).map { SimpleReplyValue.CREATOR.createFromParcel(parcel) }
            }
        )

        override fun newArray(size: Int): Array<ParcelablePostForThanks?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is what Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelablePostForThanks> = Creator()
    }
}
