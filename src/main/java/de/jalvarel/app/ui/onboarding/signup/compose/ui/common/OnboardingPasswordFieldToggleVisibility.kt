package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.runtime.MutableState

/**
 * Click handler of the visibility button: toggles whether the password is shown.
 */
internal class OnboardingPasswordFieldToggleVisibility(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Each call flips the flag, so two clicks restore the starting visibility.
        state.value = !state.value
    }
}
