/*
 * Gson body for creating or editing a hood group: title, description, privacy flag, reached hood
 * ids and image references.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * reachedHoodIds allows null entries, and images carry Id values rather than the full Image
 * objects used in the read models.
 */
data class HoodGroupInput(
        @SerializedName("title")
        val title: String = "",

        @SerializedName("description")
        val description: String = "",

        @SerializedName("is_private")
        val isPrivate: Boolean = false,

        @SerializedName("reached_hood_ids")
        val reachedHoodIds: List<String?> = emptyList(),

        @SerializedName("images")
        val images: List<Id> = emptyList()
)
