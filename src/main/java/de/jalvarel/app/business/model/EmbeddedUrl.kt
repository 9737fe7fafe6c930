/*
 * Parcels an embedded link preview as five strings, with description and imageUrl allowed to be
 * null.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

data class EmbeddedUrl(
        val url: String,
        val title: String,
        val description: String?,
        val domain: String,
        val imageUrl: String?
) : EmbeddedValue(2) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(domain)
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmbeddedUrl> {
            override fun createFromParcel(source: Parcel): EmbeddedUrl {
                // Arguments are positional and read in write order: url, title, description,
                // domain, imageUrl. Only the two nullable ones skip !!, so swapping any pair would
                // mix fields or throw on a null.
                return EmbeddedUrl(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readString()!!,
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<EmbeddedUrl?> = arrayOfNulls(size)
        }
    }
}
