/*
 * Filters post code edits so that only all-digit text reaches the change callback.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

import android.text.TextUtils

class PostCodeInput(val onPostCodeChanged: (String) -> Unit): ((String) -> Unit) {
    override fun invoke(postCode: String) {
        // Input containing anything but digits is ignored.
        if (TextUtils.isDigitsOnly(postCode)) {
            onPostCodeChanged(postCode)
        }
    }
}
