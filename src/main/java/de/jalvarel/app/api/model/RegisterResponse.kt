package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

class RegisterResponse {

    /**
     * id, email and authenticationToken are lateinit. toString, equals and hashCode throw
     * UninitializedPropertyAccessException if the response left any of them unset, for example a
     * body carrying only errors.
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

    override fun toString(): String {
        return "RegisterResponse(id=$id," +
            " email=$email," +
            " postcardVerificationAllowed=$postcardVerificationAllowed," +
            " instantIdentificationAllowed=$instantIdentificationAllowed," +
            " authenticationToken=$authenticationToken," +
            " errors=$errors)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RegisterResponse) {
            return false
        }

        if (id != other.id) {
            return false
        }
        if (email != other.email) {
            return false
        }
        if (postcardVerificationAllowed != other.postcardVerificationAllowed) {
            return false
        }
        if (instantIdentificationAllowed != other.instantIdentificationAllowed) {
            return false
        }
        if (authenticationToken != other.authenticationToken) {
            return false
        }
        if (errors != other.errors) {
            return false
        }
        return true
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects get equal hashes.
     * Boolean.hashCode() is 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        val pc = postcardVerificationAllowed.hashCode()
        val ii = instantIdentificationAllowed.hashCode()

        var result = id.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + pc
        result = 31 * result + ii
        result = 31 * result + authenticationToken.hashCode()
        // A null errors value adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (errors?.hashCode() ?: 0)

        return result
    }
}
