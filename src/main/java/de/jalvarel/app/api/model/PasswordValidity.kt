/*
 * Gson sets password_valid by reflection despite the private setter; equality, hash and text all
 * derive from that single flag.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

class PasswordValidity {
    @SerializedName("password_valid")
    var validPassword: Boolean = false
        /**
         * Outside code can read the flag but not change it; it stays false when the key is absent.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasswordValidity) return false
        return validPassword == other.validPassword
    }

    override fun hashCode(): Int = validPassword.hashCode()

    override fun toString(): String = "PasswordValidity(validPassword=$validPassword)"
}
