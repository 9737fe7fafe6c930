/*
 * Models a registration reply holding a user id, email, authentication token, two permission flags
 * and an optional nested errors object. The three lateinit strings are read only through the
 * OrNull helpers, so toString, equals and hashCode work on a partly filled instance without
 * throwing UninitializedPropertyAccessException.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

class RegisterResponse {

    /**
     * id, email and authenticationToken are lateinit. toString, equals and hashCode treat any of
     * them the response left unset as null, for example in a body carrying only errors.
     */
    lateinit var id: String

    lateinit var email: String

    @SerializedName("postcard_verification_allowed")
    var postcardVerificationAllowed: Boolean = false

    @SerializedName("instant_identification_allowed")
    var instantIdentificationAllowed: Boolean = false

    @SerializedName("authentication_token")
    lateinit var authenticationToken: String

    @SerializedName("errors")
    var errors: RegisterErrorsResponse? = null

    /**
     * The property reference is checked first because reading an unset lateinit field throws.
     */
    private fun idOrNull(): String? = if (::id.isInitialized) id else null

    private fun emailOrNull(): String? = if (::email.isInitialized) email else null

    private fun tokenOrNull(): String? = if (::authenticationToken.isInitialized) authenticationToken else null

    override fun toString(): String {
        return "RegisterResponse(id=${idOrNull()}," +
            " email=${emailOrNull()}," +
            " postcardVerificationAllowed=$postcardVerificationAllowed," +
            " instantIdentificationAllowed=$instantIdentificationAllowed," +
            " authenticationToken=${tokenOrNull()}," +
            " errors=$errors)"
    }

    /**
     * Returns at the first differing field. errors uses RegisterErrorsResponse's equals, which
     * that class does not override, so only the same instance matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RegisterResponse) {
            return false
        }

        if (idOrNull() != other.idOrNull()) {
            return false
        }
        if (emailOrNull() != other.emailOrNull()) {
            return false
        }
        if (postcardVerificationAllowed != other.postcardVerificationAllowed) {
            return false
        }
        if (instantIdentificationAllowed != other.instantIdentificationAllowed) {
            return false
        }
        if (tokenOrNull() != other.tokenOrNull()) {
            return false
        }
        if (errors != other.errors) {
            return false
        }
        return true
    }

    /**
     * Combines fields in the same order as equals, so equal instances hash alike. With every
     * string unset, errors null and both flags false (1237 each), the steps give 0, 0, 1237,
     * 39584, 1227104, 38040224.
     */
    override fun hashCode(): Int {
        val pc = postcardVerificationAllowed.hashCode()
        val ii = instantIdentificationAllowed.hashCode()

        var result = idOrNull()?.hashCode() ?: 0
        result = 31 * result + (emailOrNull()?.hashCode() ?: 0)
        result = 31 * result + pc
        result = 31 * result + ii
        result = 31 * result + (tokenOrNull()?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)

        return result
    }
}
