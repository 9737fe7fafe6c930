/*
 * Handles post refresh failures by discarding the throwable without any action.
 */
package de.jalvarel.app.ui.post.details

object RefreshPostErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
