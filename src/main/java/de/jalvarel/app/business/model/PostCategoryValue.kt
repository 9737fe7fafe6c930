/*
 * Holds a post category and picks its title for a locale.
 */
package de.jalvarel.app.business.model

private const val DEFAULT_LOCALE = "de-DE"

data class PostCategoryValue(
    val id: Int,
    val order: Int,
    val titles: Map<String, String>
) {
    /**
     * A missing locale such as "en-GB" falls back to "de-DE", and if both are absent, !! throws
     * NullPointerException.
     */
    fun toLocalised(locale: String) = LocalisedPostCategoryValue(
        id = id,
        order = order,
        title = titles[locale] ?: titles[DEFAULT_LOCALE]!!
    )
}
