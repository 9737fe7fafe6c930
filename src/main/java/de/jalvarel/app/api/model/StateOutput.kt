/*
 * Holds an optional title read from the JSON key "title".
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class StateOutput(
    @SerializedName("title")
    val title: String? = null
)
