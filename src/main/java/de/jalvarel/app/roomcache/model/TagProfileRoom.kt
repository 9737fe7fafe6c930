package de.jalvarel.app.roomcache.model

/**
 * Pairs one tag with its context string. As a data class, equality compares both fields.
 */
data class TagProfileRoom(
    val context: String,
    val tag: String
) {
}
