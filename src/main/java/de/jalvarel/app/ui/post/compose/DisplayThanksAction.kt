/*
 * Forwards each invocation unchanged to the display-thanks click callback.
 */
package de.jalvarel.app.ui.post.compose

internal class DisplayThanksAction(
    private val onClickDisplayThanks: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClickDisplayThanks()
    }
}
