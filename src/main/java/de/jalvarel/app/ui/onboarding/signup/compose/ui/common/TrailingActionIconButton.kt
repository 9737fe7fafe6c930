/*
 * Wraps TrailingActionIcon in a Material IconButton that calls trailingAction when tapped.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
internal fun TrailingActionIconButton(trailingAction: () -> Unit, trailingIcon: ImageVector) {
    IconButton(onClick = trailingAction) {
        TrailingActionIcon(trailingIcon)
    }
}
