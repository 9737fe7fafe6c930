/*
 * Request body that nests a RegisterUser under the key user, next to a user_agent string.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("user")
    val registerUser: RegisterUser,
    @SerializedName("user_agent")
    val userAgent: String = ""
)
