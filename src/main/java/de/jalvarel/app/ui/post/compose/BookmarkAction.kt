/*
 * Wraps the bookmark click callback as a no-argument function object.
 */
package de.jalvarel.app.ui.post.compose

internal class BookmarkAction(private val onBookmarkClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onBookmarkClick()
    }
}
