/*
 * One-off requests the controller host screen can receive: dismiss the snackbar, show the bookmark
 * snackbar, or show the email verification modal with its data.
 */
package de.jalvarel.app.ui.common.controllerhost

import de.jalvarel.app.business.model.EmailVerificationModalValue

sealed class ControllerHostDialog {
    data object CancelSnackbar : ControllerHostDialog()
    data class ShowBookmarkSnackbar(val isMarketplace: Boolean) : ControllerHostDialog()
    data class ShowEmailVerificationModal(val emailVerificationModalValue: EmailVerificationModalValue) : ControllerHostDialog()
}
