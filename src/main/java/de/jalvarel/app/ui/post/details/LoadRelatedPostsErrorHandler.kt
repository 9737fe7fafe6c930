/*
 * Handles related-post load failures by printing the throwable's stack trace.
 */
package de.jalvarel.app.ui.post.details

object LoadRelatedPostsErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
