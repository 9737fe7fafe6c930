/*
 * Wraps an EmbeddedPlace as an embedded value with type id 6 and exposes it as a Place by
 * forwarding each property to the wrapped place. Parceling is delegated entirely to EmbeddedPlace,
 * so the parcel holds only the place's data.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

data class EmbeddedEventPoi(
    val embeddedPlace: EmbeddedPlace
) : EmbeddedValue(typeId = 6), Place {

    /**
     * Each getter reads the wrapped place on every access, so the values always reflect the
     * current embeddedPlace.
     */
    override val id get() = embeddedPlace.id
    override val name get() = embeddedPlace.name
    override val address get() = embeddedPlace.address
    override val logo get() = embeddedPlace.logo
    override val logoTransformValue get() = embeddedPlace.logoTransformValue
    override val categoryValue get() = embeddedPlace.categoryValue
    override val hoodTitle get() = embeddedPlace.hoodTitle
    override val placeType get() = embeddedPlace.placeType
    override val isOrgSupporter get() = embeddedPlace.isOrgSupporter
    override val isSponsor get() = embeddedPlace.isSponsor
    override val isRecommended get() = embeddedPlace.isRecommended
    override val recommendedCount get() = embeddedPlace.recommendedCount
    override val isMuted get() = embeddedPlace.isMuted

    override fun describeContents() = 0

    /**
     * No field of its own is written, so reading must go through EmbeddedPlace.CREATOR alone, as
     * createFromParcel does.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = embeddedPlace.writeToParcel(parcel, flags)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmbeddedEventPoi> {
            override fun createFromParcel(parcel: Parcel) = EmbeddedEventPoi(EmbeddedPlace.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<EmbeddedEventPoi>(size)
        }
    }
}
