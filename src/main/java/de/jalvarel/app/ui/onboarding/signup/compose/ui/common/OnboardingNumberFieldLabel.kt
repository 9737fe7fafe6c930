/*
 * Holds an error flag and a string resource id and, when composed, hands both unchanged to
 * InputLabel.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/**
 * Label of the number field.
 */
internal class OnboardingNumberFieldLabel(
    private val markError: Boolean,
    @StringRes private val hint: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both values are fixed per instance, so a changed error flag needs a new instance.
        InputLabel(markError, hint)
    }
}
