/*
 * Forwards each number text unchanged to the change callback.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

class NumberInput(val onNumberChanged: (String) -> Unit): ((String) -> Unit) {
    override fun invoke(text: String) {
        onNumberChanged(text)
    }
}
