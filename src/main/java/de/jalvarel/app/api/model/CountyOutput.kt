/*
 * Holds a county's optional state, null when none is given.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class CountyOutput(
    @SerializedName("state")
    val state: StateOutput? = null
)
