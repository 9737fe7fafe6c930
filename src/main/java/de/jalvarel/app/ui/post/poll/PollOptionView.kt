/*
 * Declares the enable or disable call that poll option views expose.
 */
package de.jalvarel.app.ui.post.poll

interface PollOptionView {
    fun setEnabled(enabled: Boolean)
}
