/*
 * Accepts a reply body string and discards it; invoking has no effect.
 */
package de.jalvarel.app.ui.reply

internal object PostReplyBodyCallback : (String) -> Unit {
    override fun invoke(body: String) {
    }
}
