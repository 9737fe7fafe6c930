/*
 * Holds one subscription record as Gson reads it from JSON, each property filled from the key in
 * its SerializedName annotation. The key start_date fills lastPaymentDate, and
 * payg_subscription_id fills token. Only nextRenew, token, cancelDate and createdAt are declared
 * nullable.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Subscription(
    @SerializedName("id")
    var id: Int,
    @SerializedName("plan_name")
    var planName: String,
    @SerializedName("price")
    var price: Int,
    @SerializedName("status_string")
    var statusString: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("start_date")
    var lastPaymentDate: Date,
    @SerializedName("end_date")
    var endDate: Date,
    @SerializedName("next_renew")
    var nextRenew: Date?,
    @SerializedName("provider")
    var provider: String,
    @SerializedName("payg_plan_identifier")
    var payg_plan_identifier: String,
    @SerializedName("payg_subscription_id")
    var token: String?,
    @SerializedName("cancelled_date")
    var cancelDate: Date?,
    @SerializedName("created_at")
    var createdAt: Date?
)
