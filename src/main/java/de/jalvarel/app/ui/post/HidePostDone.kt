/*
 * No-op callback that accepts a post id and returns Unit.
 */
package de.jalvarel.app.ui.post

internal object HidePostDone : (String) -> Unit {

    override fun invoke(id: String) = Unit
}
