/*
 * Registration payload with the user's name, email, address and optional password, plus a
 * salutation id, five utm_ campaign fields, device id and info, and a flag for abbreviating the
 * last name.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Email, names and address have no default. When they are left out in Kotlin, salutationId becomes
 * 2, the utm and device strings become empty, deviceInfo becomes null and the flag becomes false.
 */
data class RegisterUser(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("street")
    val street: String,
    @SerializedName("house_number")
    val houseNumber: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("zip_code")
    val zipCode: String,
    @SerializedName("salutation_id")
    val salutationId: Int? = 2,
    @SerializedName("utm_campaign")
    val campaign: String? = "",
    @SerializedName("utm_content")
    val content: String? = "",
    @SerializedName("utm_medium")
    val medium: String? = "",
    @SerializedName("utm_source")
    val source: String? = "",
    @SerializedName("utm_term")
    val term: String? = "",
    @SerializedName("device_id")
    val deviceId: String? = "",
    @SerializedName("device_info")
    val deviceInfo: DeviceInfo? = null,
    @SerializedName("lastname_abbreviated")
    val lastNameAbbreviated: Boolean = false
)
