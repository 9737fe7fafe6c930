package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Wraps the profile fields so the request body has the shape {"user": {...}}.
 */
data class UserProfileInput(
    @SerializedName("user")
    val userProfileEditRequest: UserProfileEditRequest
)
