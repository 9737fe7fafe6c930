/*
 * Request body sending a product id and a purchase token under snake_case JSON keys.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class VerifySubscriptionInput(
  @SerializedName("product_id") val productId: String,
  @SerializedName("purchase_token") val PurchaseToken: String
)
