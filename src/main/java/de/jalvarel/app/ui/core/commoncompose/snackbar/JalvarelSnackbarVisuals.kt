/*
 * Snackbar visuals that add an optional drawable icon and tint to the message and action label.
 */
package de.jalvarel.app.ui.core.commoncompose.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.ui.graphics.Color

data class JalvarelSnackbarVisuals(
    override val message: String,
    override val actionLabel: String? = null,
    @DrawableRes val iconRes: Int? = null,
    val iconTint: Color? = null,
) : SnackbarVisuals {
    /**
     * Fixed for every instance, and outside the data-class equality because these are not
     * constructor properties.
     */
    override val duration = SnackbarDuration.Short
    override val withDismissAction = false
}
