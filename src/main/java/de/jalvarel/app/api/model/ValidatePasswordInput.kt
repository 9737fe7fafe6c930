/*
 * Request body that carries one password under the key password.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class ValidatePasswordInput(
    @SerializedName("password")
    val password: String,
)
