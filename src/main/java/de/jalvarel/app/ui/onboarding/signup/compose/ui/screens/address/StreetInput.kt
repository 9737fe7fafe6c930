/*
 * Forwards each street text edit unchanged to the change callback.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

class StreetInput(val onStreetChanged: (String) -> Unit): ((String) -> Unit) {
    override fun invoke(text: String) { onStreetChanged(text) }
}
