/*
 * Requests focus on whatever the number focus requester is attached to, each time it is invoked.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

import androidx.compose.ui.focus.FocusRequester

class RequestNumberFocus(val numberFocusRequester: FocusRequester): (() -> Unit) {
    override fun invoke() {
        numberFocusRequester.requestFocus()
    }
}
