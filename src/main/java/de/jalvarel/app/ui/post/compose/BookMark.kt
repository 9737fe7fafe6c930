/*
 * Holds whether a bookmark is selected, as a single flag.
 */
package de.jalvarel.app.ui.post.compose

data class BookMark(
    val isSelected: Boolean,
)
