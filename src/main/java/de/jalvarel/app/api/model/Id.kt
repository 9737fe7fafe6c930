package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * A bare id in a request or response body: {"id": …}.
 */
data class Id(
    @SerializedName("id")
    val id: String
)
