/*
 * One no-argument action that activates animations first, then forwards the add-button tap.
 */
package de.jalvarel.app.ui.post.compose

internal class ActivateAndAddTapAction(
    private val activateAnimations: () -> Unit,
    private val onAddButtonTap: () -> Unit
) : () -> Unit {

    override fun invoke() {
        activateAnimations()
        onAddButtonTap()
    }
}
