/*
 * Invoking runs the animation callback first, then the add-button tap callback.
 */
package de.jalvarel.app.ui.post.compose

internal class ActivateAndAddTapCopyAction(
    private val activateAnimations: () -> Unit,
    private val onAddButtonTap: () -> Unit
) : () -> Unit {

    override fun invoke() {
        activateAnimations()
        onAddButtonTap()
    }
}
