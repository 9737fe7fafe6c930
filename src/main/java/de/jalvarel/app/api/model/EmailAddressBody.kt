/*
 * Body with an email, empty by default, and an optional nullable target.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class EmailAddressBody (
    @SerializedName("email")
    val email: String = "",
    @SerializedName("target")
    val target: String? = null
)
