/*
 * Carries a place embedded in other content as a Parcelable that also implements Place.
 * writeToParcel emits each field in constructor order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so adding, removing or reordering a field means changing both sides
 * together. Booleans travel as 0/1 ints and the enum travels as its name. The nested address and
 * logo transform are written inline by their own writeToParcel.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class EmbeddedPlace(
        override val id: String,
        override val placeType: PlaceType,
        override val name: String,
        override val address: AddressData,
        override val recommendedCount: Int,
        override val isRecommended: Boolean,
        override val hoodTitle: String?,
        override val logo: String?,
        override val logoTransformValue: PhotoTransformValue?,
        override val isSponsor: Boolean,
        override val isOrgSupporter: Boolean,
        override val isMuted: Boolean,
        override val categoryValue: PlaceCategoryValue?
) : EmbeddedValue(3), Place {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Written by constant name, so valueOf on the read side throws IllegalArgumentException if
        // the name no longer matches a PlaceType constant.
        parcel.writeString(placeType.name)
        parcel.writeString(name)
        // Written inline with no class header, so the read side must call the AddressData creator
        // directly rather than readParcelable.
        address.writeToParcel(parcel, flags)
        parcel.writeInt(recommendedCount)
        parcel.writeInt(if (isRecommended) 1 else 0)
        parcel.writeString(hoodTitle)
        parcel.writeString(logo)

        // Presence flag followed by the value, if any
        logoTransformValue?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (isSponsor) 1 else 0)
        parcel.writeInt(if (isOrgSupporter) 1 else 0)
        parcel.writeInt(if (isMuted) 1 else 0)
        // writeParcelable records the class name and accepts null, which is why readParcelable
        // needs a class loader to rebuild the value.
        parcel.writeParcelable(categoryValue, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmbeddedPlace> {
            override fun createFromParcel(parcel: Parcel): EmbeddedPlace {
                return EmbeddedPlace(
                        id = parcel.readString()!!,
                        placeType = PlaceType.valueOf(parcel.readString()!!),
                        name = parcel.readString()!!,
                        address = parcelableCreator<AddressData>().createFromParcel(parcel),
                        recommendedCount = parcel.readInt(),
                        isRecommended = parcel.readInt() != 0,
                        hoodTitle = parcel.readString(),
                        logo = parcel.readString(),
                        logoTransformValue = if (parcel.readInt() == 0) {
                            null
                        } else {
                            PhotoTransformValue.CREATOR.createFromParcel(parcel)
                        },
                        isSponsor = parcel.readInt() != 0,
                        isOrgSupporter = parcel.readInt() != 0,
                        isMuted = parcel.readInt() != 0,
                        categoryValue = parcel.readParcelable(EmbeddedPlace::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<EmbeddedPlace?> = arrayOfNulls(size)
        }
    }
}
