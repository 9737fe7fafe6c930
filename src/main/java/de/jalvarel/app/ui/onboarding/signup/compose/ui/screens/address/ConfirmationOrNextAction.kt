package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

/**
 * Escolhe entre dois paths: edicao da confirmacao (`isConfirmation=true` chama
 * [onConfirmationEditRequested]) ou avanço normal (`isConfirmation=false` chama
 * [onNextClicked]).
 */
internal class ConfirmationOrNextAction(
    private val isConfirmation: Boolean,
    private val onConfirmationEditRequested: () -> Unit,
    private val onNextClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Exactly one callback runs per call; isConfirmation is fixed at construction, so every
        // call takes the same path.
        if (isConfirmation) onConfirmationEditRequested() else onNextClicked()
    }
}
