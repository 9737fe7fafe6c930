/*
 * Shares one mutable token through a TokenProviderImpl that get() creates on its first call and
 * reuses on later calls.
 */
package de.jalvarel.app.common

interface TokenProvider {

    var token: String

    companion object {

        private var tokenProvider: TokenProvider? = null

        fun get(): TokenProvider = tokenProvider ?: TokenProviderImpl().also {
            tokenProvider = it
        }

    }

}
