/*
 * Carries the deleted flag of a delete result, false by default.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class DeletedObjectResponse(
    @SerializedName("deleted")
    val deleted: Boolean = false
)
