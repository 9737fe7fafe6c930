/*
 * Gives the server's optional error key string its own type.
 */
package de.jalvarel.app.api

@JvmInline
value class NetworkErrorKey(
    val key: String?,
)
