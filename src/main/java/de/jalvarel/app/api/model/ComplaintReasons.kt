/*
 * Wraps the list of complaint reasons under the complaint_reasons key.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class ComplaintReasons(
    @SerializedName("complaint_reasons")
    val reasons: List<ComplaintReason>
) {
    companion object
}
