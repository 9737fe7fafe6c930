/*
 * Carries an optional private status id, serialized under the key "status_id".
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class StatusId(
        @SerializedName("status_id")
        private val statusId: Int? = null
)
