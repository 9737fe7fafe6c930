/*
 * Holds an image id, its URL and a success flag.
 */
package de.jalvarel.app.api.model

data class PetImage(
    private val id: String? = null,
    private val url: String? = null,
    private val success: Boolean = true
)
