/*
 * Holds one private message and splits its embedded values by kind, so they can be written out as
 * text lines built from a base URL.
 */
package de.jalvarel.app.business.model

import java.util.Date

data class PrivateConversationMessageValue(
    val id: String,
    val images: List<ImageValue>,
    val embeddedValues: List<EmbeddedValue>,
    val updatedAt: Date,
    val isDeleted: Boolean,
    val body: String,
    val isYours: Boolean,
    val user: NeighbourValue,
    val createAtTimestamp: Long
) {
    val embeddedPlaces get() = embeddedValues.filterIsInstance<EmbeddedPlace>()

    val embeddedPost get() = embeddedValues.filterIsInstance<EmbeddedPost>()

    val embeddedUrl get() = embeddedValues.filterIsInstance<EmbeddedUrl>().firstOrNull()

    /**
     * Emits every embedded post as a newline, its quoted subject, a colon and its URL, then every
     * place as a newline, name, colon and URL; with nothing embedded the result is empty.
     */
    fun getFormattedEmbeddedValuesURLs(coreURL: String): String {
        val postURLs = embeddedPost.joinToString(
            separator = "",
            transform = {
                "\n\"${it.subject}\": ${it.getURL(coreURL)}"
            }
        ).toString()
        val placesURLs = embeddedPlaces.joinToString(
            separator = "",
            transform = {
                "\n${it.name}: ${it.getURL(coreURL)}"
            }
        ).toString()

        return (postURLs + placesURLs)
    }
}
