/*
 * Carries one phone number, read under the JSON key phone_number.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class PhoneNumber(
    @SerializedName("phone_number")
    val phoneNumber: String? = ""
)
