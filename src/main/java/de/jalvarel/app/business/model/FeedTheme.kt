/*
 * Lists the feed themes, each tied to an input string. The enum is made Parcelable by writing the
 * constant's name, not its input, and reading that name back.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

enum class FeedTheme(val input: String) : Parcelable {
    UKRAINE_HELP("ukraine_help"),
    CLIMATE_ENVIRONMENT_2021("climate_environment_2021"),
    XMAS_2023("xmas_2023");

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FeedTheme> = object : Parcelable.Creator<FeedTheme> {
            // Reverses writeToParcel by name. The `!!` throws on a null string, and valueOf throws
            // on a name that matches no constant.
            override fun createFromParcel(parcel: Parcel): FeedTheme =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<FeedTheme?> =
                arrayOfNulls(size)
        }

        /**
         * Maps an input string to its theme by comparing against each input, and returns null for
         * null or unmatched input.
         */
        fun parseInput(input: String?): FeedTheme? = when (input) {
            UKRAINE_HELP.input -> UKRAINE_HELP
            CLIMATE_ENVIRONMENT_2021.input -> CLIMATE_ENVIRONMENT_2021
            XMAS_2023.input -> XMAS_2023
            else -> null
        }
    }
}
