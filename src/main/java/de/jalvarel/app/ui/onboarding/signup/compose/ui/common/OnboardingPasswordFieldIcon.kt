/*
 * Draws one icon from a given vector image and description, packaged as a composable function
 * object for button content.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Content of the visibility button.
 */
internal class OnboardingPasswordFieldIcon(
    private val image: ImageVector,
    private val description: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The description is the text that accessibility services announce for this icon.
        Icon(imageVector = image, contentDescription = description)
    }
}
