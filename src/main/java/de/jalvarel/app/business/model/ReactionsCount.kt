/*
 * Parcelable wrapper around a map from reaction type to count. Writing stores the entry count,
 * then one name and count pair per entry, and the nested Creator reads them back in that same
 * order. Equality and hashing come from the wrapped map.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

class ReactionsCount(
    val reactionsWithCount: Map<ReactionType, Int>
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReactionsCount) return false
        if (reactionsWithCount != other.reactionsWithCount) return false
        return true
    }

    override fun hashCode(): Int {
        return reactionsWithCount.hashCode()
    }

    override fun toString(): String {
        return "ReactionsCount(reactionsWithCount=$reactionsWithCount)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Stores enum names rather than ordinals, so reordering ReactionType does not change how
     * stored entries are read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val map: Map<ReactionType, Int> = reactionsWithCount
        parcel.writeInt(map.size)
        for (entry in map.entries) {
            parcel.writeString(entry.key.name)
            parcel.writeInt(entry.value)
        }
    }

    class Creator : Parcelable.Creator<ReactionsCount> {
        override fun createFromParcel(parcel: Parcel): ReactionsCount {
            val size = parcel.readInt()
            // A LinkedHashMap keeps entries in the order they were written to the parcel.
            val map = LinkedHashMap<ReactionType, Int>(size)
            repeat(size) {
                val typeName = parcel.readString()!!
                val count = parcel.readInt()
                // valueOf throws IllegalArgumentException for a name that is not a ReactionType
                // constant; a repeated name overwrites the earlier count.
                map[ReactionType.valueOf(typeName)] = count
            }
            return ReactionsCount(map)
        }

        override fun newArray(size: Int): Array<ReactionsCount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field named CREATOR, which is where Android looks for the Parcelable
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReactionsCount> = Creator()
    }

}
