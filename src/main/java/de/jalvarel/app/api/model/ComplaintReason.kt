/*
 * Holds one complaint reason: a stored value with English and German labels.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class ComplaintReason(
    @SerializedName("value")
    val value: String,
    @SerializedName("label_en")
    val labelEn: String,
    @SerializedName("label_de")
    val labelDe: String
)
