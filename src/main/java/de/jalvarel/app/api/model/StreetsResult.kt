/*
 * Lists street names from the "streets" key, or an empty list when that key is absent.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class StreetsResult(
    @SerializedName("streets")
    val streets: List<String> = emptyList()
) {
    companion object
}
