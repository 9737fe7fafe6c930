package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Keyboard action of the number field: runs the IME action, if one is set.
 */
internal class OnboardingNumberFieldImeAction4(
    private val onImeAction: (() -> Unit)?,
) : (KeyboardActionScope) -> Unit {
    /**
     * defaultKeyboardAction is never called, so this key's default handling does not run, even
     * when onImeAction is null.
     */
    override fun invoke(scope: KeyboardActionScope) {
        onImeAction?.invoke()
    }
}
