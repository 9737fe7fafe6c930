/*
 * Fixed candidate API base URLs, locale tags and language codes, kept as shared read-only lists.
 */
package de.jalvarel.app.api.setup

object JalvarelBaseUrl {
    val ENDPOINTS = listOf(
        "https://bart-api.site.example/api/",
        "https://lisa-api.site.example/api/",
        "https://api.site.example/api/"
    )
    val LOCALES = listOf("de-DE", "en-GB")
    val LANGUAGES = listOf("en", "de")
}
