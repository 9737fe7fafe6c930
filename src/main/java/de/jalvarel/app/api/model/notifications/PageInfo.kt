/*
 * Carries cursor-based paging state for one page of notifications.
 */
package de.jalvarel.app.api.model.notifications

import com.google.gson.annotations.SerializedName

/**
 * Only hasNextPage and endCursor are public, so code outside this class can read only the
 * forward-paging fields.
 */
data class PageInfo(
    @SerializedName("has_next_page") val hasNextPage: Boolean,
    @SerializedName("has_previous_page") private val hasPreviousPage: Boolean,
    @SerializedName("end_cursor") val endCursor: String,
    @SerializedName("start_cursor") private val startCursor: String
)
