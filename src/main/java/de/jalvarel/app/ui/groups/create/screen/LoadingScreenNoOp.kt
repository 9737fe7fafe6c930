/*
 * Single shared instance of a zero-argument callback that performs no action.
 */
package de.jalvarel.app.ui.groups.create.screen

private object LoadingScreenNoOp : () -> Unit {
    override fun invoke() = Unit
}
