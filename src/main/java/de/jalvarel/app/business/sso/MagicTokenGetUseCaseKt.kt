/*
 * Sets the JVM class name so Java callers reach setupWithToken as a static method of
 * MagicTokenGetUseCaseKt.
 */
@file:JvmName("MagicTokenGetUseCaseKt")

package de.jalvarel.app.business.sso

import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

// Builds the "/magic" login URL on the link's host, redirecting to the link's path and carrying the token
internal fun String.setupWithToken(
    token: String
): String = run {
    try {
        val parseLink = if (startsWith("http")) this else "https://$this"
        val url = URL(parseLink)
        val domain = url.host
        // Trims the path, e.g. "/" to "" and "/shop/" to "/shop".
        val path = url.path.orEmpty()
            .let { if (it == "/") "" else it }
            .let { if (it.endsWith("/")) it.dropLast(1) else it }
        val query = url.query.orEmpty()
        // URLEncoder escapes slashes, so "/shop/item" becomes "%2Fshop%2Fitem".
        val encodedPath = URLEncoder.encode(path, "utf-8")
        val startUrl = when {
            // The whole query moves into the encoded redirect, e.g. "/a?claiming=true" gives
            // "?redirect=%2Fa%3Fclaiming%3Dtrue".
            query.contains("claiming=true") -> {
                "?redirect=$encodedPath" + URLEncoder.encode("?$query", "utf-8")
            }

            // Other queries stay unencoded in front, with redirect appended after them.
            query.isNotEmpty() -> {
                "?$query&redirect=$encodedPath"
            }

            else -> "?redirect=$encodedPath"
        }
        "https://$domain/magic$startUrl&token=$token"
    } catch (e: MalformedURLException) {
        // A malformed link returns the input string unchanged.
        e.printStackTrace()
        this
    }
}
