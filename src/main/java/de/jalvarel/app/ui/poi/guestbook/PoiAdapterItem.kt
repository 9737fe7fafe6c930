/*
 * Defines the closed set of rows a guest book list can hold, each fixing its own integer in type
 * so callers can branch on that value as well as on the subclass. Rows without data are singleton
 * objects, while the three rows that carry data implement Parcelable by hand. In each of those,
 * writeToParcel and the CREATOR companion must handle the same fields in the same order.
 */
package de.jalvarel.app.ui.poi.guestbook

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.UserType
import java.util.Date

/**
 * The values in use are 2 through 7. A new variant needs a value not already taken, or the two
 * could not be told apart by type.
 */
sealed class PoiAdapterItem(val type: Int) {
    @SuppressLint("ParcelCreator")
    data class ProfileImages(val images: List<String>) : PoiAdapterItem(2), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(images)
        }

        companion object CREATOR : Parcelable.Creator<ProfileImages> {
            override fun createFromParcel(parcel: Parcel): ProfileImages {
                // writeStringList is always given the non-null images list, so the non-null
                // assertion on createStringArrayList holds for parcels written here. The restored
                // list is an ArrayList whatever List was written.
                return ProfileImages(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<ProfileImages?> {
                return arrayOfNulls(size)
            }
        }
    }

    object BusinessGuestBookHeader : PoiAdapterItem(3)

    object LoadMoreLocal : PoiAdapterItem(7)

    object GuestBookEmpty : PoiAdapterItem(4)

    @SuppressLint("ParcelCreator")
    data class GuestBookFooter(val showClaim: Boolean) : PoiAdapterItem(5), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (showClaim) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<GuestBookFooter> {
            /**
             * The boolean travels as an int, 1 for true and 0 for false, and any non-zero value
             * reads back as true.
             */
            override fun createFromParcel(parcel: Parcel): GuestBookFooter = GuestBookFooter(parcel.readInt() != 0)

            override fun newArray(size: Int): Array<GuestBookFooter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * expanded, thanked and thankCount are vars, so they can change in place. Like every
     * constructor property, they take part in the generated equals, hashCode and copy.
     */
    @SuppressLint("ParcelCreator")
    data class GuestBookEntry(
        val id: String,
        val body: String,
        val authorName: String,
        val authorLocation: String,
        val creationDate: Date,
        val salutationId: Int,
        val authorId: String,
        val contentUpdatedAt: Long,
        val avatar: String? = null,
        val isFromYou: Boolean = false,
        val external: Boolean,
        val images: List<ImageValue> = emptyList(),
        var expanded: Boolean = false,
        var thanked: Boolean = false,
        var thankCount: Int = 0,
        val userType: UserType,
        val isSupporter: Boolean = false,
        val isBen: Boolean = false,
        val isMuted: Boolean = false,
        val isSponsor: Boolean = false,
        val isOrgSupporter: Boolean = false
    ) : PoiAdapterItem(6), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This sequence is the wire format, and createFromParcel reads it in exactly this
            // order. Adding, removing or reordering a field needs the same change there, or every
            // later value is read from the wrong slot.
            parcel.writeString(id)
            parcel.writeString(body)
            parcel.writeString(authorName)
            parcel.writeString(authorLocation)
            parcel.writeSerializable(creationDate)
            parcel.writeInt(salutationId)
            parcel.writeString(authorId)
            parcel.writeLong(contentUpdatedAt)
            parcel.writeString(avatar)
            parcel.writeInt(if (isFromYou) 1 else 0)
            parcel.writeInt(if (external) 1 else 0)
            // Images go out as a count followed by each element; for example, two images write 2
            // and then two parcelables. The reader uses the count to know how many to read.
            parcel.writeInt(images.size)
            images.forEach { image ->
                parcel.writeParcelable(image, flags)
            }
            parcel.writeInt(if (expanded) 1 else 0)
            parcel.writeInt(if (thanked) 1 else 0)
            parcel.writeInt(thankCount)
            // The enum is stored by constant name, so a name missing from UserType makes valueOf
            // throw IllegalArgumentException when reading.
            parcel.writeString(userType.name)
            parcel.writeInt(if (isSupporter) 1 else 0)
            parcel.writeInt(if (isBen) 1 else 0)
            parcel.writeInt(if (isMuted) 1 else 0)
            parcel.writeInt(if (isSponsor) 1 else 0)
            parcel.writeInt(if (isOrgSupporter) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<GuestBookEntry> {
            override fun createFromParcel(parcel: Parcel): GuestBookEntry {
                val id = parcel.readString()
                val body = parcel.readString()
                val authorName = parcel.readString()
                val authorLocation = parcel.readString()
                // The cast to Date throws on null or any other type. writeToParcel always stores
                // the non-null creationDate, so it holds for parcels from that method.
                val creationDate = parcel.readSerializable() as Date
                val salutationId = parcel.readInt()
                val authorId = parcel.readString()
                val contentUpdatedAt = parcel.readLong()
                val avatar = parcel.readString()
                val isFromYou = parcel.readInt() != 0
                val external = parcel.readInt() != 0
                val imagesCount = parcel.readInt()
                val images = ArrayList<ImageValue>(imagesCount)
                repeat(imagesCount) {
                    // GuestBookEntry's class loader is used to find ImageValue when reading, and a
                    // null element fails the non-null assertion.
                    images.add(parcel.readParcelable<ImageValue>(GuestBookEntry::class.java.classLoader)!!)
                }
                val expanded = parcel.readInt() != 0
                val thanked = parcel.readInt() != 0
                val thankCount = parcel.readInt()
                val userType = UserType.valueOf(parcel.readString()!!)
                val isSupporter = parcel.readInt() != 0
                val isBen = parcel.readInt() != 0
                val isMuted = parcel.readInt() != 0
                val isSponsor = parcel.readInt() != 0
                val isOrgSupporter = parcel.readInt() != 0

                return GuestBookEntry(
                    id!!,
                    body!!,
                    authorName!!,
                    authorLocation!!,
                    creationDate,
                    salutationId,
                    authorId!!,
                    contentUpdatedAt,
                    avatar,
                    isFromYou,
                    external,
                    images,
                    expanded,
                    thanked,
                    thankCount,
                    userType,
                    isSupporter,
                    isBen,
                    isMuted,
                    isSponsor,
                    isOrgSupporter
                )
            }

            override fun newArray(size: Int): Array<GuestBookEntry?> {
                return arrayOfNulls(size)
            }
        }
    }
}
