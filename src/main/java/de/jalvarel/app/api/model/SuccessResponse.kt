/*
 * Reads a response's ok flag into success.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class SuccessResponse(
    @SerializedName("ok")
    var success: Boolean
)
