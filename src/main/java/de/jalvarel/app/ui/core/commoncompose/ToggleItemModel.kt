/*
 * Holds the display data and change callback for one toggle row, with optional subtitle and icon.
 */
package de.jalvarel.app.ui.core.commoncompose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ToggleItemModel(
    @StringRes val title: Int,
    val subtitle: String? = null,
    @DrawableRes val icon: Int? = null,
    val onCheckedChange: (Boolean) -> Unit,
    val checked: Boolean = false,
)
