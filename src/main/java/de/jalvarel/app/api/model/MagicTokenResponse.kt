/*
 * Nullable success gives three states: true, false, or null when the key is missing.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class MagicTokenResponse(

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("token")
    val token: String? = null,

    @SerializedName("error")
    val error: String? = null
)
