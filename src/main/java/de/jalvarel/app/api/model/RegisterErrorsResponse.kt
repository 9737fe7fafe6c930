/*
 * Holds the email error messages from a registration reply's errors object.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

class RegisterErrorsResponse {
    @SerializedName("email")
    private var email: List<String>? = null
}
