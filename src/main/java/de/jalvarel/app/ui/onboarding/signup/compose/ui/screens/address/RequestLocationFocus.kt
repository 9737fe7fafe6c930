/*
 * Requests focus on whatever the location focus requester is attached to, each time it is invoked.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

import androidx.compose.ui.focus.FocusRequester

class RequestLocationFocus(val locationFocusRequester: FocusRequester): (() -> Unit){
    override fun invoke() {
        locationFocusRequester.requestFocus()
    }
}
