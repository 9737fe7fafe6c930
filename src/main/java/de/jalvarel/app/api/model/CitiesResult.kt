/*
 * Holds the city names read from the "cities" key, with an empty list as the default. Equality
 * depends on both the names and their order.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

class CitiesResult(
    @SerializedName("cities")
    val cities: List<String> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CitiesResult) return false

        if (cities != other.cities) return false

        return true
    }

    override fun hashCode(): Int {
        return cities.hashCode()
    }

    override fun toString(): String {
        return "CitiesResult(cities=$cities)"
    }

    /**
     * The companion declares no members, but it lets extension functions be defined on
     * CitiesResult.Companion.
     */
    companion object
}
