/*
 * Resolves a short link by sending a single request and reading the Location header of the
 * response. It offers this both as an RxJava Single and as a suspend function on the IO
 * dispatcher.
 */
package de.jalvarel.app.ui.shortlink

import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

fun String.resolveRedirect(): Single<String> = Single.create {
    try {
        val redirectUrl = resolveRedirectUrl(this)
        it.onSuccess(redirectUrl)
    } catch (e: Throwable) {
        it.tryOnError(e)
    }
}

suspend fun resolveRedirect(url: String): String = withContext(Dispatchers.IO) {
    resolveRedirectUrl(url)
}

private fun resolveRedirectUrl(url: String): String = (URL(url).openConnection() as HttpURLConnection).let {
    // Redirects are not followed, so the headers read are those of the first response, which holds
    // the target.
    it.instanceFollowRedirects = false
    try {
        it.connect()
        // If the Location header is missing, the declared non-null String return type makes this
        // throw instead of returning null.
        it.getHeaderField("Location")
    } finally {
        it.disconnect()
    }
}
