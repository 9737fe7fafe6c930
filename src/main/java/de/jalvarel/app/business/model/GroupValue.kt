/*
 * Holds the full state of a group, including membership flags, moderators, members and hood lists,
 * and copies it through an Android Parcel. writeToParcel emits fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, consumes them in that same order, so the two must
 * change together. Each list goes out as a size count followed by that many records, each written
 * by the element type's own writeToParcel and read back by its CREATOR.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class GroupValue(
    val id: String,
    val title: String = "",
    val isPrivate: Boolean = false,
    val memberCount: Int = 0,
    val images: List<ImageValue> = listOf(),
    val isMember: Boolean = false,
    val isInvited: Boolean = false,
    val pendingRequest: Boolean = false,
    val youModerator: Boolean = false,
    val pendingMembershipRequestsCount: Int = 0,
    val moderators: List<NeighbourValue> = listOf(),
    val members: List<NeighbourValue> = listOf(),
    val description: String = "",
    private val invitedUsers: List<String> = listOf(),
    val reachedHoodHoods: List<HoodValue> = listOf(),
    private val possibleHoodHoods: List<HoodValue> = listOf(),
    private val hood: HoodValue,
    val lastUpdatedAt: Date? = null,
    val userHood: String? = null
) : Parcelable {

    /**
     * Builds a group from only the five given fields, and every other property takes its default;
     * hood has no default, so it gets a freshly built HoodValue.
     */
    constructor(
        id: String,
        title: String,
        description: String,
        isPrivate: Boolean,
        images: List<ImageValue>
    ) : this(
        id = id,
        title = title,
        description = description,
        isPrivate = isPrivate,
        images = images,
        hood = HoodValue("")
    )

    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        title = parcel.readString()!!,
        isPrivate = parcel.readInt() != 0,
        memberCount = parcel.readInt(),
        images = mutableListOf<ImageValue>().apply {
            // Reads the count first, then decodes that many ImageValue records; for example, a
            // stored count of 2 consumes two records before isMember is read.
            parcel.readInt().let { size ->
                repeat(size) {
                    add(ImageValue.CREATOR.createFromParcel(parcel))
                }
            }
        },
        isMember = parcel.readInt() != 0,
        isInvited = parcel.readInt() != 0,
        pendingRequest = parcel.readInt() != 0,
        youModerator = parcel.readInt() != 0,
        pendingMembershipRequestsCount = parcel.readInt(),
        moderators = mutableListOf<NeighbourValue>().apply {
            parcel.readInt().let { size ->
                repeat(size) {
                    add(NeighbourValue.CREATOR.createFromParcel(parcel))
                }
            }
        },
        members = mutableListOf<NeighbourValue>().apply {
            parcel.readInt().let { size ->
                repeat(size) {
                    add(NeighbourValue.CREATOR.createFromParcel(parcel))
                }
            }
        },
        description = parcel.readString()!!,
        invitedUsers = parcel.createStringArrayList()!!,
        reachedHoodHoods = mutableListOf<HoodValue>().apply {
            parcel.readInt().let { size ->
                repeat(size) {
                    add(HoodValue.CREATOR.createFromParcel(parcel))
                }
            }
        },
        possibleHoodHoods = mutableListOf<HoodValue>().apply {
            // reachedHoodHoods and possibleHoodHoods share one layout, so swapping their order on
            // only one side would mix the two lists without any error.
            parcel.readInt().let { size ->
                repeat(size) {
                    add(HoodValue.CREATOR.createFromParcel(parcel))
                }
            }
        },
        hood = HoodValue.CREATOR.createFromParcel(parcel),
        lastUpdatedAt = parcel.readSerializable() as Date?,
        userHood = parcel.readString()
    )

    /**
     * Writes every property, the private ones included, so a round trip rebuilds an equal
     * GroupValue as long as each element type round-trips too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (isPrivate) 1 else 0)
        parcel.writeInt(memberCount)
        // The size has to come before the records because the reader uses it as its loop count.
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isMember) 1 else 0)
        parcel.writeInt(if (isInvited) 1 else 0)
        parcel.writeInt(if (pendingRequest) 1 else 0)
        parcel.writeInt(if (youModerator) 1 else 0)
        parcel.writeInt(pendingMembershipRequestsCount)
        parcel.writeInt(moderators.size)
        moderators.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(members.size)
        members.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(description)
        // Pairs with createStringArrayList on the read side, which returns the strings in the same
        // order.
        parcel.writeStringList(invitedUsers)
        parcel.writeInt(reachedHoodHoods.size)
        reachedHoodHoods.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(possibleHoodHoods.size)
        possibleHoodHoods.forEach { it.writeToParcel(parcel, flags) }
        hood.writeToParcel(parcel, flags)
        // A null lastUpdatedAt is written as null and comes back as null through the nullable
        // cast.
        parcel.writeSerializable(lastUpdatedAt)
        parcel.writeString(userHood)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupValue> {
        override fun createFromParcel(parcel: Parcel): GroupValue {
            return GroupValue(parcel)
        }

        override fun newArray(size: Int): Array<GroupValue?> {
            return arrayOfNulls(size)
        }
    }
}
