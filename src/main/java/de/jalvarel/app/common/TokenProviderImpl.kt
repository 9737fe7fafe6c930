/*
 * Keeps the token in a plain property; being internal, it is reached from outside the module only
 * through TokenProvider.get().
 */
package de.jalvarel.app.common

internal class TokenProviderImpl : TokenProvider {
    override var token: String = ""
}
