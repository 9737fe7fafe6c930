/*
 * Sign-up routes as string paths; helpers append query arguments, either concrete values for
 * navigating or {name} placeholders that declare optional arguments.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.navigation

import android.net.Uri

sealed class SignUpRoute(val path: String) {
    data object Name : SignUpRoute("SignUp.Name") {
        fun confirmationRequest(isConfirmation: Boolean) = "$path?confirmation=$isConfirmation"
    }

    data object Address : SignUpRoute("SignUp.Address") {
        fun confirmationRequest(isConfirmation: Boolean) = "$path?confirmation=$isConfirmation"
    }

    data object Account : SignUpRoute("SignUp.Account")
    data object AddressSearch : SignUpRoute("SignUp.AddressSearch") {
        /**
         * Both values are URL-encoded so spaces or an ampersand in the search term cannot split
         * the query string.
         */
        fun query(query: String, postCode: String) = "$path?searchTerm=${Uri.encode(query)}&postCode=${Uri.encode(postCode)}"
    }

    data object RegistrationConfirmation : SignUpRoute("SignUp.RegistrationConfirmation")

    /**
     * Example: args ("a", "b") give path?a={a}&b={b}; no args give the bare path.
     */
    fun optionalArguments(vararg args: String): String {
        return buildString {
            append(path)
            args.forEachIndexed { index, arg ->
                append(if (index == 0) "?" else "&")
                append("$arg={$arg}")
            }
        }
    }
}
