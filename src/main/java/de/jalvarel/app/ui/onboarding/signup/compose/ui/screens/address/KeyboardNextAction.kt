/*
 * Hides the soft keyboard, then requests a confirmation edit or advances to the next step,
 * depending on isConfirmation.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardNextAction(
    val keyboardController: SoftwareKeyboardController?,
    val isConfirmation: Boolean,
    val onConfirmationEditRequested: () -> Unit,
    val onNextClicked: () -> Unit
): (() -> Unit) {
    override fun invoke() {
        // A null controller only skips hiding; one of the callbacks still runs.
        keyboardController?.hide()
        if (isConfirmation) {
            onConfirmationEditRequested()
        } else {
            onNextClicked()
        }
    }
}
