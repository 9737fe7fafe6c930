/*
 * Maps type strings and biz or org ids to a UserType, and defines NeighbourValue, a neighbour
 * profile that implements JalvarelUser and Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order and encoding: booleans as 0/1
 * ints, nullable nested objects behind a 1/0 presence int, and lists and the tag map behind a size
 * int. Nested values such as address, hood, partner, groups and posts write themselves into the
 * same parcel. buildListFrom turns API results into values through NeighbourMapper, using the
 * cached profile and muted users.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import de.jalvarel.app.api.model.NeighbourResult
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.neighbour.NeighbourMapper

/**
 * Null and unknown strings fall back to UserType.USER, the same as "neighbour"; for example "biz"
 * gives BIZ and "shop" gives USER.
 */
fun String?.toUserType(): UserType {
    return when (this) {
        "marketplace" -> UserType.MARKETPLACE
        "biz" -> UserType.BIZ
        "org" -> UserType.ORG
        "neighbour" -> UserType.USER
        else -> UserType.USER
    }
}

/**
 * A non-null bizId takes priority over orgId: bizId "b1" with orgId "o1" gives BIZ, orgId alone
 * gives ORG, and neither gives USER.
 */
fun findUserType(bizId: String?, orgId: String?): UserType {
    return when {
        bizId != null -> UserType.BIZ
        bizId == null && orgId != null -> UserType.ORG
        else -> UserType.USER
    }
}

/**
 * Every field but id has a default, so partial neighbours can be built. userType defaults from
 * bizId and orgId declared before it, and an explicitly passed userType overrides that derivation.
 */
data class NeighbourValue(
    override val id: String,
    override val salutationId: Int = 0,
    override val firstName: String = "",
    override val lastName: String = "",
    override val addressData: AddressData = AddressData(),
    override val isMuted: Boolean = false,
    val isYou: Boolean = false,
    override val isInYourHood: Boolean = false,
    val answersThanksHiCount: Int = 0,
    val successfulInviteCount: Int = 0,
    val hoodId: String = "",
    val hood: HoodValue? = null,
    override val hoodTitle: String = "",
    val description: String = "",
    override val photoUrl: String = "",
    val photoThumbUrl: String = "",
    val personalData: PersonalDataValue = PersonalDataValue(),
    val partner: NeighbourValue? = null,
    val groups: List<GroupSimple> = emptyList(),
    val lastNPosts: List<IncompletePostValue> = emptyList(),
    override val tags: Map<String, List<String>> = emptyMap(),
    override val isBen: Boolean = false,
    override val isSupporter: Boolean = false,
    override val isSponsor: Boolean = false,
    override val isOrgSupporter: Boolean = false,
    val orgId: String? = null,
    val bizId: String? = null,
    val profileReach: Int = 2,
    val photoTransformValue: PhotoTransformValue? = null,
    override val userType: UserType = findUserType(bizId, orgId)
) : Parcelable, JalvarelUser {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in CREATOR; adding, removing or reordering a field
     * needs the same change in both, or every later read takes the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(salutationId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // AddressData is written inline with no presence marker, matching the non-null read
        // through parcelableCreator.
        addressData.writeToParcel(parcel, flags)
        parcel.writeInt(if (isMuted) 1 else 0)
        parcel.writeInt(if (isYou) 1 else 0)
        parcel.writeInt(if (isInYourHood) 1 else 0)
        parcel.writeInt(answersThanksHiCount)
        parcel.writeInt(successfulInviteCount)
        parcel.writeString(hoodId)
        // apply returns the hood, so the elvis branch writes 0 only when hood is null; inside
        // apply, writeToParcel is the hood's own method.
        hood?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(hoodTitle)
        parcel.writeString(description)
        parcel.writeString(photoUrl)
        parcel.writeString(photoThumbUrl)
        personalData.writeToParcel(parcel, flags)
        // Same presence pattern as hood; the partner is a NeighbourValue, so this recurses into
        // this method, including the partner's own partner.
        partner?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Each list is written as its count followed by every element, so the reader knows how
        // many to read back.
        parcel.writeInt(groups.size)
        groups.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(lastNPosts.size)
        lastNPosts.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Each tag entry is its key followed by its string list, in the map's iteration order.
        parcel.writeInt(tags.size)
        tags.forEach {
            parcel.writeString(it.key)
            parcel.writeStringList(it.value)
        }
        parcel.writeInt(if (isBen) 1 else 0)
        parcel.writeInt(if (isSupporter) 1 else 0)
        parcel.writeInt(if (isSponsor) 1 else 0)
        parcel.writeInt(if (isOrgSupporter) 1 else 0)
        // orgId and bizId may be null; readString gives null back for them on read.
        parcel.writeString(orgId)
        parcel.writeString(bizId)
        parcel.writeInt(profileReach)

        val photoTransform = photoTransformValue
        if (photoTransform == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            photoTransform.writeToParcel(parcel, flags)
        }
        // Stored by enum name rather than re-derived, so an explicitly passed userType survives
        // the round trip.
        parcel.writeString(userType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NeighbourValue> = object : Parcelable.Creator<NeighbourValue> {
            // Reads strictly in writeToParcel's order; the !! reads match fields written from
            // non-null Strings.
            override fun createFromParcel(p: Parcel): NeighbourValue {
                return NeighbourValue(
                    id = p.readString()!!,
                    salutationId = p.readInt(),
                    firstName = p.readString()!!,
                    lastName = p.readString()!!,
                    addressData = parcelableCreator<AddressData>().createFromParcel(p),
                    isMuted = p.readInt() != 0,
                    isYou = p.readInt() != 0,
                    isInYourHood = p.readInt() != 0,
                    answersThanksHiCount = p.readInt(),
                    successfulInviteCount = p.readInt(),
                    hoodId = p.readString()!!,
                    hood = p.readInt().let {
                        // A presence int of 0 means null; any other value means a HoodValue
                        // follows.
                        if (it != 0) HoodValue.CREATOR.createFromParcel(p) else null
                    },
                    hoodTitle = p.readString()!!,
                    description = p.readString()!!,
                    photoUrl = p.readString()!!,
                    photoThumbUrl = p.readString()!!,
                    personalData = PersonalDataValue.CREATOR.createFromParcel(p),
                    partner = p.readInt().let {
                        // Rebuilds the partner through this same CREATOR.
                        if (it != 0) NeighbourValue.CREATOR.createFromParcel(p) else null
                    },
                    groups = p.readInt().let { count ->
                        ArrayList<GroupSimple>(count).apply {
                            // Reads exactly count elements, so count must equal the groups.size
                            // written.
                            repeat(count) { add(GroupSimple.CREATOR.createFromParcel(p)) }
                        }
                    },
                    lastNPosts = p.readInt().let { count ->
                        ArrayList<IncompletePostValue>(count).apply {
                            repeat(count) { add(IncompletePostValue.CREATOR.createFromParcel(p)) }
                        }
                    },
                    tags = p.readInt().let {
                        // Typed nullable because readString and createStringArrayList are declared
                        // nullable; LinkedHashMap keeps the written entry order.
                        val tags = LinkedHashMap<String?, List<String>?>(it)
                        repeat(it) {
                            tags.put(p.readString(), p.createStringArrayList())
                        }
                        // The cast checks nothing; values written from a non-null map come back
                        // non-null.
                        @Suppress("UNCHECKED_CAST")
                        tags as Map<String, List<String>>
                    },
                    isBen = p.readInt() != 0,
                    isSupporter = p.readInt() != 0,
                    isSponsor = p.readInt() != 0,
                    isOrgSupporter = p.readInt() != 0,
                    orgId = p.readString(),
                    bizId = p.readString(),
                    profileReach = p.readInt(),
                    photoTransformValue = p.readInt().let {
                        if (it != 0) PhotoTransformValue.CREATOR.createFromParcel(p) else null
                    },
                    userType = UserType.valueOf(p.readString()!!)
                )
            }

            // Returns a null-filled array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<NeighbourValue?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Maps each API result, passing an empty list, the cached profile id and whether the
         * result shares the profile's hood, for example hood "h1" and hoodId "h1" give true. With
         * no cached profile the id side is null, and equals is true only if hoodId is null too. An
         * empty input gives an empty list.
         */
        fun buildListFrom(users: List<NeighbourResult>, cache: Cache): List<NeighbourValue> {
            val profile = cache.profile

            val mutedUsers = cache.mutedUsers

            return users.map {
                NeighbourMapper.from(
                    it,
                    ArrayList(),
                    profile?.id,
                    (profile?.hood?.id.equals(it.hoodId)),
                    mutedUsers
                )
            }
        }
    }
}
