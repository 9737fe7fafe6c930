/*
 * Zero-argument callback object whose invoke does nothing at all.
 */
package de.jalvarel.app.ui.profile.menu

object LogoutConfirmDialogNoOp : () -> Unit {

    override fun invoke() {
    }
}
