/*
 * Private singleton implementing () -> Unit whose invoke does nothing.
 */
package de.jalvarel.app.ui.groups.create.screen

private object RetryFetchGroupDialogNoOp : () -> Unit {
    override fun invoke() = Unit
}
