/*
 * Holds a list of coordinates as doubles, empty by default.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class Geometry(
    @SerializedName("coordinates")
    val coordinates: List<Double> = listOf()
)
