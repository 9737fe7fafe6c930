/*
 * Request body for a complaint about one subject, given by type and id, with a reason, message and
 * origin.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class ComplaintRequest(
    @SerializedName("subject_type")
    val subjectType: String,
    @SerializedName("subject_id")
    val subjectId: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("reporter_message")
    val reporterMessage: String,
    @SerializedName("report_origin")
    val reporterOrigin: String,
)
