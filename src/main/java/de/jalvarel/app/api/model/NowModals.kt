/*
 * Gson fills both nullable entries, which stay null when absent; shouldShowForderer reads a
 * differently named key.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class NowModals(
    @SerializedName(value = "email_confirmation") val emailConfirmation: String? = null,
    @SerializedName(value = "vol_mod_android_supporter_01") val shouldShowForderer: Boolean? = null
)
