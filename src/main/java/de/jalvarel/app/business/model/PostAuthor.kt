/*
 * Models the author of a post as one of four sealed variants (business, organisation, public feed
 * and neighbour), each giving display names, a badge list and private-message reachability through
 * the shared abstract API. Every variant writes itself to an Android Parcel by hand and is rebuilt
 * by its own CREATOR, so the field order in writeToParcel and createFromParcel must match exactly.
 * Each nullable nested value is preceded by an int marker: 0 means absent, and 1 means the nested
 * value's own data follows. Business and Org also implement RecommendablePostAuthor, while
 * Neighbour delegates JalvarelUser to the NeighbourValue it wraps and defines equality itself
 * because it is not a data class.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

sealed class PostAuthor : Parcelable {

    /**
     * Each variant builds a fresh list in a fixed order, and every variant here keeps badgeCount
     * equal to the size of this list.
     */
    abstract fun badges(): List<Badge>

    abstract fun badgeCount(): Int

    abstract fun fullName(): String

    abstract fun truncatedName(): String

    /**
     * Business and Org return shadowId, while PublicFeed and Neighbour return id, so callers must
     * not assume this equals id.
     */
    abstract fun idForPM(): String

    abstract val id: String

    abstract val name: String

    abstract val avatarUrl: String?

    abstract val avatarUrlTransformValue: PhotoTransformValue?

    abstract val hood: HoodValue?

    abstract val isReachableByPM: Boolean

    /**
     * Always reachable by private message through shadowId. Its badges come only from isSponsor
     * and isMuted.
     */
    data class Business(
        override val id: String,
        override val name: String,
        override val avatarUrl: String?,
        override val avatarUrlTransformValue: PhotoTransformValue?,
        override val hood: HoodValue?,
        override val recommendationCount: Int,
        val shadowId: String,
        val isSponsor: Boolean,
        val repName: String?,
        private val repAvatarUrl: String?,
        private val repAvatarUrlTransformValue: PhotoTransformValue?,
        val categoryValue: PlaceCategoryValue.Business,
        private val isMuted: Boolean
    ) : PostAuthor(), RecommendablePostAuthor {

        override fun fullName() = name

        override fun truncatedName() = name

        /**
         * Sponsor comes before muted, so a muted sponsor yields [SPONSOR, MUTED].
         */
        override fun badges() = arrayListOf<Badge>().apply {
            if (isSponsor) add(Badge.SPONSOR)
            if (isMuted) add(Badge.MUTED)
        }

        /**
         * Counts the same two flags as badges() without building a list. Adding a badge means
         * changing both methods together.
         */
        override fun badgeCount(): Int {
            var counter = 0
            if (isSponsor) counter++
            if (isMuted) counter++
            return counter
        }

        /**
         * No file descriptors are written, so the flags value is 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        override val isReachableByPM: Boolean
            get() = true

        override fun idForPM(): String = shadowId

        /**
         * Writes in this order: id, name, avatarUrl, marked transform, marked hood,
         * recommendationCount, shadowId, isSponsor, repName, repAvatarUrl, marked rep transform,
         * categoryValue, isMuted. Booleans go out as 1 or 0 ints. Nullable strings need no marker
         * because writeString records null itself.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(name)
                writeString(avatarUrl)
                // For example, a null transform writes only the int 0, and the reader sees 0 and
                // skips the nested read.
                if (avatarUrlTransformValue == null) writeInt(0)
                else {
                    writeInt(1)
                    avatarUrlTransformValue.writeToParcel(parcel, flags)
                }
                if (hood == null) writeInt(0)
                else {
                    writeInt(1)
                    hood.writeToParcel(parcel, flags)
                }
                writeInt(recommendationCount)
                writeString(shadowId)
                writeInt(if (isSponsor) 1 else 0)
                writeString(repName)
                writeString(repAvatarUrl)
                if (repAvatarUrlTransformValue == null) writeInt(0)
                else {
                    writeInt(1)
                    repAvatarUrlTransformValue.writeToParcel(parcel, flags)
                }
                // categoryValue is non-null, so it is written without a marker. The reader
                // rebuilds it through parcelableCreator for PlaceCategoryValue.Business.
                categoryValue.writeToParcel(parcel, flags)
                writeInt(if (isMuted) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Business> {
                // Reads in exactly the write order. The !! on id, name and shadowId holds because
                // those were written from non-null properties. The rep transform tests != 0 rather
                // than == 0, which gives the same marker meaning.
                override fun createFromParcel(parcel: Parcel) = Business(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    avatarUrl = parcel.readString(),
                    avatarUrlTransformValue = if (parcel.readInt() == 0) null else
                        PhotoTransformValue.CREATOR.createFromParcel(parcel),
                    hood = if (parcel.readInt() == 0) null else HoodValue.CREATOR.createFromParcel(parcel),
                    recommendationCount = parcel.readInt(),
                    shadowId = parcel.readString()!!,
                    isSponsor = parcel.readInt() != 0,
                    repName = parcel.readString(),
                    repAvatarUrl = parcel.readString(),
                    repAvatarUrlTransformValue = if (parcel.readInt() != 0)
                        PhotoTransformValue.CREATOR.createFromParcel(parcel) else null,
                    categoryValue = parcelableCreator<PlaceCategoryValue.Business>().createFromParcel(parcel),
                    isMuted = parcel.readInt() != 0
                )

                // Returns an array of nulls of the requested size, as the Creator contract
                // requires.
                override fun newArray(size: Int) = arrayOfNulls<Business?>(size)
            }
        }
    }

    /**
     * Has the same shared fields as Business, but it is never reachable by private message even
     * though idForPM still yields shadowId. Its badges come from isOrgSupporter and isMuted.
     */
    data class Org(
        override val id: String,
        override val name: String,
        override val avatarUrl: String?,
        override val avatarUrlTransformValue: PhotoTransformValue?,
        override val hood: HoodValue?,
        override val recommendationCount: Int,
        val isOrgSupporter: Boolean,
        val shadowId: String,
        val categoryValue: PlaceCategoryValue.Organization,
        private val isMuted: Boolean
    ) : PostAuthor(), RecommendablePostAuthor {

        override fun fullName() = name

        override fun truncatedName() = name

        /**
         * The supporter badge comes before muted, which mirrors the Business ordering.
         */
        override fun badges() = arrayListOf<Badge>().apply {
            if (isOrgSupporter) add(Badge.ORG_SUPPORTER)
            if (isMuted) add(Badge.MUTED)
        }

        /**
         * Must stay in step with badges(), counting the same two flags.
         */
        override fun badgeCount(): Int {
            var counter = 0
            if (isOrgSupporter) counter++
            if (isMuted) counter++
            return counter
        }

        override fun describeContents(): Int {
            return 0
        }

        override val isReachableByPM: Boolean
            get() = false

        override fun idForPM(): String = shadowId

        /**
         * Unlike Business, isOrgSupporter is written before shadowId, so the two writers cannot
         * simply be copied into each other without reordering.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(name)
                writeString(avatarUrl)
                if (avatarUrlTransformValue == null) writeInt(0)
                else {
                    writeInt(1)
                    avatarUrlTransformValue.writeToParcel(parcel, flags)
                }
                if (hood == null) writeInt(0)
                else {
                    writeInt(1)
                    hood.writeToParcel(parcel, flags)
                }
                writeInt(recommendationCount)
                writeInt(if (isOrgSupporter) 1 else 0)
                writeString(shadowId)
                categoryValue.writeToParcel(parcel, flags)
                writeInt(if (isMuted) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Org> {
                // Mirrors the writer, reading isOrgSupporter ahead of shadowId. Swapping them
                // would read a string's bytes as an int.
                override fun createFromParcel(parcel: Parcel) = Org(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    avatarUrl = parcel.readString(),
                    avatarUrlTransformValue = if (parcel.readInt() == 0) null else
                        PhotoTransformValue.CREATOR.createFromParcel(parcel),
                    hood = if (parcel.readInt() == 0) null else HoodValue.CREATOR.createFromParcel(parcel),
                    recommendationCount = parcel.readInt(),
                    isOrgSupporter = parcel.readInt() != 0,
                    shadowId = parcel.readString()!!,
                    categoryValue = parcelableCreator<PlaceCategoryValue.Organization>().createFromParcel(parcel),
                    isMuted = parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<Org?>(size)
            }
        }
    }

    /**
     * Every parameter has a default, so PublicFeed() can be built with no arguments. It has no
     * badges and is not reachable, and only the five shared fields are parcelled.
     */
    data class PublicFeed(
        override val id: String = "",
        override val name: String = "",
        override val avatarUrl: String? = null,
        override val avatarUrlTransformValue: PhotoTransformValue? = null,
        override val hood: HoodValue? = null
    ) : PostAuthor() {

        override fun fullName() = name

        override fun truncatedName() = name

        /**
         * With no shadow identity, the plain id is returned.
         */
        override fun idForPM() = id

        override fun badges() = emptyList<Badge>()

        override fun badgeCount() = 0

        override val isReachableByPM: Boolean
            get() = false

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(name)
                writeString(avatarUrl)
                if (avatarUrlTransformValue == null) writeInt(0)
                else {
                    writeInt(1)
                    avatarUrlTransformValue.writeToParcel(parcel, flags)
                }
                if (hood == null) writeInt(0)
                else {
                    writeInt(1)
                    hood.writeToParcel(parcel, flags)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PublicFeed> {
                // id and name are read with !!, which holds because the writer only ever wrote the
                // non-null id and name properties.
                override fun createFromParcel(parcel: Parcel) = PublicFeed(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    avatarUrl = parcel.readString(),
                    avatarUrlTransformValue = if (parcel.readInt() == 0) null else
                        PhotoTransformValue.CREATOR.createFromParcel(parcel),
                    hood = if (parcel.readInt() == 0) null else
                        HoodValue.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<PublicFeed?>(size)
            }
        }
    }

    /**
     * Wraps a NeighbourValue whose fields seed the constructor defaults, though any of them can be
     * overridden. isBen, isSupporter and isMuted are not declared here and are resolved through
     * the JalvarelUser delegation to neighbourValue.
     */
    class Neighbour(
        private val neighbourValue: NeighbourValue,
        override val id: String = neighbourValue.id,
        override val name: String = neighbourValue.firstName,
        override val avatarUrl: String? = neighbourValue.photoUrl,
        override val avatarUrlTransformValue: PhotoTransformValue? = neighbourValue.photoTransformValue,
        override val hood: HoodValue? = neighbourValue.hood,
        private val profileReach: Int = neighbourValue.profileReach
    ) : PostAuthor(), JalvarelUser by neighbourValue {

        /**
         * Reads neighbourValue directly, so an overridden name property does not affect the full
         * name.
         */
        override fun fullName() = "${neighbourValue.firstName} ${neighbourValue.lastName}"

        /**
         * Appends the first letter of the last name plus a dot. For example, Sam and Tate give
         * "Sam T.", while an empty last name makes getOrNull(0) null and yields just "Sam".
         */
        override fun truncatedName() = neighbourValue.firstName + neighbourValue.lastName.getOrNull(0)
            ?.let { " $it." }.orEmpty()

        /**
         * Counts the same three flags that badges() checks, and it must be kept in step with that
         * method.
         */
        override fun badgeCount(): Int {
            var counter = 0
            if (isBen) counter++
            if (isSupporter) counter++
            if (isMuted) counter++
            return counter
        }

        /**
         * The order is BEN, SUPPORTER, MUTED, each added only when its flag is true.
         */
        override fun badges() = arrayListOf<Badge>().apply {
            if (isBen) add(Badge.BEN)
            if (isSupporter) add(Badge.SUPPORTER)
            if (isMuted) add(Badge.MUTED)
        }

        /**
         * Uses id, which defaults to neighbourValue.id unless it was overridden.
         */
        override fun idForPM(): String = id

        // a profile reach of 4 means the user can't be messaged
        override val isReachableByPM
            get() = profileReach != 4

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The whole NeighbourValue is written first, then every overridable field again, then
         * profileReach. This lets overridden values survive the round trip instead of being
         * re-derived from neighbourValue.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                neighbourValue.writeToParcel(this, flags)
                writeString(id)
                writeString(name)
                writeString(avatarUrl)
                if (avatarUrlTransformValue == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    avatarUrlTransformValue.writeToParcel(this, flags)
                }
                if (hood == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    hood.writeToParcel(this, flags)
                }
                writeInt(profileReach)
            }
        }

        companion object CREATOR : Parcelable.Creator<Neighbour> {
            /**
             * Passes every field explicitly so that the defaults derived from neighbourValue are
             * not used, preserving any overrides that were written.
             */
            override fun createFromParcel(parcel: Parcel) = Neighbour(
                neighbourValue = NeighbourValue.CREATOR.createFromParcel(parcel),
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                avatarUrl = parcel.readString(),
                avatarUrlTransformValue = if (parcel.readInt() == 0) null else PhotoTransformValue.CREATOR.createFromParcel(parcel),
                hood = if (parcel.readInt() != 0) HoodValue.CREATOR.createFromParcel(parcel) else null,
                profileReach = parcel.readInt()
            )

            /**
             * Returns an array of nulls of the requested size.
             */
            override fun newArray(size: Int) = arrayOfNulls<Neighbour?>(size)
        }

        /**
         * Hand-written because this is not a data class. It compares all seven constructor values,
         * so a new field must be added here, in hashCode and in toString.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Neighbour) return false

            if (neighbourValue != other.neighbourValue) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (avatarUrl != other.avatarUrl) return false
            if (avatarUrlTransformValue != other.avatarUrlTransformValue) return false
            if (hood != other.hood) return false
            if (profileReach != other.profileReach) return false

            return true
        }

        /**
         * Combines the same seven values with the multiplier 31, and each null contributes 0, so
         * objects that are equal here hash alike.
         */
        override fun hashCode(): Int {
            var result = neighbourValue.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (avatarUrl?.hashCode() ?: 0)
            result = 31 * result + (avatarUrlTransformValue?.hashCode() ?: 0)
            result = 31 * result + (hood?.hashCode() ?: 0)
            result = 31 * result + profileReach.hashCode()
            return result
        }

        /**
         * Lists every constructor value in data-class style, including the wrapped neighbourValue.
         */
        override fun toString(): String {
            return "Neighbour(neighbourValue=$neighbourValue, id=$id, name=$name, avatarUrl=$avatarUrl, avatarUrlTransformValue=$avatarUrlTransformValue, hood=$hood, profileReach=$profileReach)"
        }
    }

}
