/*
 * Holds a suggested user's display name, id and optional avatar url.
 */
package de.jalvarel.app.ui.mentions

data class EmbeddableUserValue(
    val name: String,
    val id: String,
    val avatarUrl: String?
)
