/*
 * Reads a shared visibility flag to pick an icon and description, then builds an IconButton whose
 * click flips that same flag, so the next recomposition swaps the icon.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Trailing icon of the password field: a button that shows or hides the password.
 */
internal class OnboardingPasswordFieldTrailingIcon(
    private val passwordVisible: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A visible password shows the Visibility icon with "Hide password"; a hidden one shows
        // VisibilityOff with "Show password".
        val image = if (passwordVisible.value) {
            Icons.Filled.Visibility
        } else {
            Icons.Filled.VisibilityOff
        }
        val description = if (passwordVisible.value) {
            "Hide password"
        } else {
            "Show password"
        }
        // Keyed on the state object, remember keeps one toggle handler across recompositions and
        // creates a new one only when a different state is passed.
        IconButton(
            onClick = remember(passwordVisible) { OnboardingPasswordFieldToggleVisibility(passwordVisible) },
            content = OnboardingPasswordFieldIcon(image, description),
        )
    }
}
