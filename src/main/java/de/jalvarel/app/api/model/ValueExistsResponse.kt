/*
 * Reads a response's found flag, which is false when the key is absent.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class ValueExistsResponse(
    @SerializedName("found")
    val found: Boolean = false
)
