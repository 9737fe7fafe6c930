/*
 * A reaction control is either hidden entirely or shown with its enabled and selected state, label
 * and icon.
 */
package de.jalvarel.app.ui.post.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed interface Reaction {
    data object None : Reaction

    data class Shown(
        val isEnabled: Boolean,
        val isSelected: Boolean,
        @StringRes val text: Int,
        @DrawableRes val icon: Int
    ) : Reaction
}
