/*
 * Holds an optional CountyOutput parsed from the "county" key. Equality passes to
 * CountyOutput.equals, and a missing county hashes to 0, so any two instances without a county are
 * equal.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

class CityOutput(
    @SerializedName("county")
    val county: CountyOutput? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityOutput) return false

        if (county != other.county) return false

        return true
    }

    override fun hashCode(): Int {
        return county?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CityOutput(county=$county)"
    }
}
