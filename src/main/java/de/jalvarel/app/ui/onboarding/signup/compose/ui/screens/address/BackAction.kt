/*
 * Wraps the back callback as a plain no-argument function object.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

class BackAction(private val onBack: () -> Unit): (()->Unit) {
    override fun invoke() = onBack()
}
