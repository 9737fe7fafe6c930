/*
 * A private, stateless function object whose invocation does nothing and returns Unit.
 */
package de.jalvarel.app.ui.groups.create.screen

private object ConfirmPrivacyDialogNoOp : () -> Unit {
    override fun invoke() = Unit
}
